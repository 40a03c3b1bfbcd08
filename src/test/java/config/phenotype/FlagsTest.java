/*
 * Tests flags that are read through a content provider registered under the authority of
 * FlagSupplier.FLAGS_URI. setUp registers the provider and calls FlagValue.init with the
 * application before any test reads a flag. Each test stores name and value rows by inserting
 * them, then reads them back as typed flags through UriFlagFactory or ContextFlagsProvider.
 */
package config.phenotype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.app.Application;
import gms.phenotype.FlagContentProvider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlagsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private final UriFlagFactory factory = new UriFlagFactory(FlagSupplier.FLAGS_URI);

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(FlagContentProvider.class, FlagSupplier.FLAGS_URI.getAuthority());
        FlagValue.init(app);
    }

    /**
     * Each call inserts one row, and providerFollowsItsStoredFlag relies on a later insert under
     * the same name being what is read afterwards.
     */
    private void store(String name, String value) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("value", value);
        app.getContentResolver().insert(FlagSupplier.FLAGS_URI, values);
    }

    @Test
    public void readsTypedFlagsByName() {
        // "YES" is expected to read as true, so boolean flags accept more than a lowercase "true".
        store("on", "YES");
        store("count", "42");
        store("ratio", "0.5");
        store("label", "duck");
        assertTrue(factory.getBooleanFlag("on", false).get());
        assertEquals(42L, (long) factory.getLongFlag("count", 1L).get());
        assertEquals(0.5, factory.getDoubleFlag("ratio", 1.0).get(), 0.0);
        assertEquals("duck", factory.getStringFlag("label", "").get());
    }

    @Test
    public void givesTheDefaultWhenAbsentOrUnparsable() {
        // A value that can't be parsed falls back to the default given to the getter, just as an
        // absent name does; for example "many" read as a long gives 7.
        store("on", "maybe");
        store("count", "many");
        assertTrue(factory.getBooleanFlag("on", true).get());
        assertFalse(factory.getBooleanFlag("absent", false).get());
        assertEquals(7L, (long) factory.getLongFlag("count", 7L).get());
        assertEquals(2.5, factory.getDoubleFlag("absent", 2.5).get(), 0.0);
    }

    @Test
    public void providerFollowsItsStoredFlag() {
        // Before anything is stored, the provider reports disabled; after "true" it reports
        // enabled, and "off" is expected to read as false again.
        assertFalse(ContextFlagsProvider.isEnabled());
        store("ContextFlags__enabled", "true");
        assertTrue(ContextFlagsProvider.isEnabled());
        store("ContextFlags__enabled", "off");
        assertFalse(ContextFlagsProvider.isEnabled());
    }
}
