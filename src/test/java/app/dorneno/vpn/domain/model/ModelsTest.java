/*
 * Checks that AdsConfig built from a Firebase-style map keeps string values, turns a non-string
 * value into null, and yields null fields for a null map.
 */
package app.dorneno.vpn.domain.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelsTest {
    @Test
    public void adsConfigTakesStringsAndDropsOthers() {
        AdsConfig config = AdsConfig.Companion.fromFirebase(Map.of("appId", "app-1", "banner", 5, "show", "true"));
        assertEquals("app-1", config.getAppId());
        assertNull(config.getBanner());
        assertEquals("true", config.getShow());
        assertNull(AdsConfig.Companion.fromFirebase(null).getAppId());
    }
}
