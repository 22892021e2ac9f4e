/*
 * Robolectric tests of SplashActivity against the stub ad SDK, which answers each load on the main
 * looper. start() builds and sets up the activity with the given unit id, then idles the looper so
 * the posted answer is delivered. ad() walks from the content view to the activity's container and
 * then to the splash view inside it.
 */
package com.dskj.dsad;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static SplashActivity start(String unitId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("unitId", unitId);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ViewGroup ad(SplashActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void showsTheAdUntilItEndsOrIsSkipped() {
        SplashActivity shown = start("splash");
        assertFalse(shown.isFinishing());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, ad(shown).getLayoutParams().height);
        // Three seconds of looper time must bring the ad to its end, which finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(shown.isFinishing());

        SplashActivity skipped = start("splash");
        ViewGroup ad = ad(skipped);
        // The test clicks the splash view's last child to skip, and a skip finishes at once.
        ad.getChildAt(ad.getChildCount() - 1).performClick();
        assertTrue(skipped.isFinishing());
    }

    @Test
    public void finishesWhenTheAdFails() {
        // An empty unit id makes the stub load answer onError, and onError finishes the activity.
        assertTrue(start("").isFinishing());
    }
}
