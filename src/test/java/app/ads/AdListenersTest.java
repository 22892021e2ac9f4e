/*
 * Robolectric tests that drive AdManager's plaque error listener and its banner open/close by
 * hand, on a bare Activity, against the stub ad SDK. setUp gives plaque and banner non-empty unit
 * ids and reward and full video empty ones. With this stub, loads for the empty units fail with
 * onError. Each test idles the main looper so that posted loads and answers arrive before the
 * asserts.
 */
package app.ads;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdListenersTest {
    private AdManager manager;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = new AdManager(activity);
        // Assigned directly so loads go through the stub SDK's TTAdNative.
        manager.adNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdManager.plaqueUnitId = "plaque";
        AdManager.rewardUnitId = "";
        AdManager.fullVideoUnitId = "";
        AdManager.bannerUnitId = "banner";
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void plaqueErrorRetriesAtOnceExceptForCodesMinus8And20001() {
        // Codes -8 and 20001 must not trigger a reload, so plaqueReady stays false after idling.
        // Code 40000 reloads at once, and the stub fills the slot "plaque".
        new PlaqueAdListener(manager).onError(-8, "too often");
        new PlaqueAdListener(manager).onError(20001, "no fill");
        idle();
        assertFalse(manager.plaqueReady);

        new PlaqueAdListener(manager).onError(40000, "other");
        idle();
        assertTrue(manager.plaqueReady);
    }

    @Test
    public void bannerFailureOrCloseDropsTheBanner() {
        manager.openBanner();
        manager.closeBanner();
        idle();
        assertEquals(0, manager.bannerContainer.getChildCount());

        // An empty banner unit makes the load fail: bannerActive is true right after openBanner
        // and false once the failure arrives on the looper.
        AdManager.bannerUnitId = "";
        manager.openBanner();
        assertTrue(manager.bannerActive);
        idle();
        assertFalse(manager.bannerActive);
    }
}
