/*
 * Robolectric tests of the path from AppActivity through SDKStrategy and AdManager to the stub ad
 * SDK. The game side is observed through log lines under "Cocos2dxJavascriptJavaBridge" and
 * through toasts. Each test clears AdManager's static state and only creates the activity. Most
 * tests then idle the main looper so the loads posted at start-up complete. JsbFunction and
 * AndroidGameApi calls play the game's requests, and the asserts read AdManager fields, started
 * intents, logs and toasts.
 */
package com.norrafen;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.HeldRewardVideoAd;
import com.dskj.dsad.SplashActivity;
import com.norrafen.jsb.function.JsbFunction;
import com.norrafen.platform.AndroidGameApi;
import com.norrafen.sdk.SDKStrategy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads.AdManager;
import app.ads.RewardVideoListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    @Before
    public void launch() {
        // These are static, so they are cleared before each test; otherwise one test would find
        // the previous test's manager.
        AdManager.instance = null;
        AdManager.inForeground = false;
        // Only create(): start and resume are left to the tests that need them.
        controller = Robolectric.buildActivity(AppActivity.class).create();
        activity = controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        // Keeps only the message text of each entry under that tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
        return messages;
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startLoadsTheAdsAndAsksForTheSplash() {
        idle();
        AdManager ads = AdManager.getInstance();
        assertEquals(activity, ads.activity);
        assertTrue(ads.plaqueReady && ads.rewardReady && ads.fullVideoReady);
        Intent splash = nextStarted();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // The splash intent carries the splash unit id the ad layer is configured with.
        assertEquals("YOUR_SPLASH_UNIT_ID", splash.getStringExtra("unitId"));
    }

    @Test
    public void rewardVideoRewardsThenClosesAndReloads() {
        idle();
        // The stub video shows, completes, rewards and closes in one run. So exactly one
        // completeCallback reaches the game, the cached toast appears, and a fresh video is ready
        // again.
        JsbFunction.showRewardVideo();
        idle();
        List<String> scripts = logs("Cocos2dxJavascriptJavaBridge");
        assertEquals(List.of("evalString: window.UtilsPlatform.completeCallback()"), scripts);
        assertEquals("激励视频缓存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AdManager.getInstance().rewardReady);
    }

    @Test
    public void rewardVideoSkippedOrFailedTellsTheGameOnceThatItEndedEarly() {
        idle();
        List<String> aheadOver = List.of("evalString: window.UtilsPlatform.aheadOverCallback()");
        // HeldRewardVideoAd keeps its listener and shows nothing, so the test fires each callback
        // itself.
        HeldRewardVideoAd skipped = new HeldRewardVideoAd();
        new RewardVideoListener(AdManager.getInstance()).onRewardVideoAdLoad(skipped);
        JsbFunction.showRewardVideo();
        skipped.listener.onAdShow();
        skipped.listener.onSkippedVideo();
        // Skip followed by close must give exactly one aheadOverCallback.
        skipped.listener.onAdClose();
        idle();
        assertEquals(aheadOver, logs("Cocos2dxJavascriptJavaBridge"));

        ShadowLog.clear();
        HeldRewardVideoAd failed = new HeldRewardVideoAd();
        new RewardVideoListener(AdManager.getInstance()).onRewardVideoAdLoad(failed);
        JsbFunction.showRewardVideo();
        failed.listener.onAdShow();
        // The error sends aheadOverCallback at once. The later close must not send a second one,
        // so the list still holds one entry.
        failed.listener.onVideoError();
        idle();
        assertEquals(aheadOver, logs("Cocos2dxJavascriptJavaBridge"));
        failed.listener.onAdClose();
        idle();
        assertEquals(aheadOver, logs("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void rewardVideoNotReadySendsNothingToTheGame() {
        // No idle first, so nothing has loaded: the not-ready toast appears and nothing is sent to
        // the game.
        JsbFunction.showRewardVideo();
        idle();
        assertEquals("激励视频还未缓存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(logs("Cocos2dxJavascriptJavaBridge").isEmpty());
    }

    @Test
    public void interstitialShowsThePlaqueOnlyOnceItIsReady() {
        // No idle before this call, so the loads posted by init have not arrived yet. The idle
        // after it delivers them, which is why the second call finds the plaque ready.
        JsbFunction.showInterstitialAd();
        idle();
        assertEquals("全屏视频还未缓存成功", ShadowToast.getTextOfLatestToast());
        assertFalse(logs("dsAd").contains("csj plaque onAdShow"));

        JsbFunction.showInterstitialAd();
        idle();
        assertEquals("全屏视频缓存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(logs("dsAd").contains("csj plaque onAdShow"));
        assertTrue("a new plaque is loaded after the show", AdManager.getInstance().plaqueReady);
    }

    @Test
    public void bannerShowsAtTheBottomClosesAndComesBackAfterADislike() {
        idle();
        JsbFunction.showBannerAd();
        idle();
        ViewGroup container = AdManager.getInstance().bannerContainer;
        assertEquals(1, container.getChildCount());
        ViewGroup banner = (ViewGroup) container.getChildAt(0);

        // The last child is the stub's close mark, which calls the dislike callback. The banner is
        // removed and bannerDisliked is set, yet the next showBannerAd shows a banner again.
        banner.getChildAt(banner.getChildCount() - 1).performClick();
        assertEquals(0, container.getChildCount());
        assertTrue(AdManager.getInstance().bannerDisliked);

        JsbFunction.showBannerAd();
        idle();
        assertEquals(1, container.getChildCount());

        JsbFunction.closeBannerAd();
        idle();
        assertEquals(0, container.getChildCount());
        assertFalse(AdManager.getInstance().bannerActive);
    }

    @Test
    public void vibrateShortVibratesFor60Milliseconds() {
        AndroidGameApi.vibrateShort();
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(60, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void debugOffReachesTheAdManagerAndSilencesTheToasts() {
        idle();
        ShadowLog.clear();
        AdManager.instance = null;
        // A null handler and debug false. init returns true, the new manager has debug off, no
        // "dsAd" line shows the app id, and the not-ready plaque raises no toast.
        assertTrue(SDKStrategy.getInstance().init("SUPER_DREAM", activity, null, false));
        assertFalse(AdManager.getInstance().debug);
        idle();
        for (String line : logs("dsAd")) assertFalse(line, line.contains("appid:"));
        JsbFunction.showInterstitialAd();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void splashShowsOnResumeOnlyWhenComingBackFromTheBackground() {
        controller.start().resume();
        // Takes the splash intent from start-up so later checks see only new starts.
        nextStarted();
        // Moving lastSplashTime back 60000 ms clears the 60-second splash interval, so only the
        // foreground check can block the splash.
        AdManager.getInstance().lastSplashTime -= 60_000;

        // After a pause with the default process list, the app still counts as foreground, so
        // resume starts no splash.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(AdManager.inForeground);
        controller.resume();
        assertNull(nextStarted());

        ActivityManager.RunningAppProcessInfo background = new ActivityManager.RunningAppProcessInfo(
                activity.getPackageName(), 1, null);
        // Marking the process as cached makes the check after pause and stop see the background,
        // so restart and resume start SplashActivity.
        background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(background));
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(AdManager.inForeground);
        controller.restart().resume();
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
