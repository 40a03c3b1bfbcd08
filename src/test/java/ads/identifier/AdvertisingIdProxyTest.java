/*
 * Checks, under Robolectric, that the proxy hands back the id of the service it wraps, and that
 * setOptOut switches the limit-ad-tracking flag on and back off.
 */
package ads.identifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gms.ads.AdvertisingIdService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdProxyTest {

    @Test
    public void readsTheIdAndSetsTheOptOut() throws Exception {
        AdvertisingIdProxy proxy = new AdvertisingIdProxy(new AdvertisingIdService("id-42"));

        assertEquals("id-42", proxy.getId());
        assertFalse(proxy.isLimitAdTrackingEnabled());
        // setOptOut(true) is expected to return true, but the return of the later setOptOut(false)
        // is never checked; only the flag read after it is.
        assertTrue(proxy.setOptOut(true));
        assertTrue(proxy.isLimitAdTrackingEnabled());
        proxy.setOptOut(false);
        assertFalse(proxy.isLimitAdTrackingEnabled());
    }
}
