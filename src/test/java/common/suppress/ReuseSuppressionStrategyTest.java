/*
 * Checks the strategy's argument rules and that a suppressed exception is stored against the exact
 * Throwable it was added to, by reading its private map.
 */
package common.suppress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Field;
import java.util.Collections;
import org.junit.Test;

public class ReuseSuppressionStrategyTest {

    private final ReuseSuppressionStrategy strategy = new ReuseSuppressionStrategy();

    private final Throwable main = new Exception("main");

    @Test
    public void refusesSelfAndNull() {
        // Self-suppression is refused with IllegalArgumentException and a null suppressed
        // exception with NullPointerException, the same rules that Throwable.addSuppressed keeps.
        assertThrows(IllegalArgumentException.class, () -> strategy.addSuppressed(main, main));
        assertThrows(NullPointerException.class, () -> strategy.addSuppressed(main, null));
    }

    @Test
    public void keepsTheSuppressedExceptionForItsThrowableOnly() throws Exception {
        Throwable suppressed = new RuntimeException("suppressed");
        strategy.addSuppressed(main, suppressed);

        // The second lookup uses an exception with the same message but a different instance, and
        // it gets null, so keys are matched by identity and not by equality.
        Field field = ReuseSuppressionStrategy.class.getDeclaredField("suppressedMap");
        field.setAccessible(true);
        IdentityWeakReferenceArrayMap map = (IdentityWeakReferenceArrayMap) field.get(strategy);
        assertEquals(Collections.singletonList(suppressed), map.get(main, false));
        assertEquals(null, map.get(new Exception("main"), false));
    }
}
