/*
 * Manages one ad SDK and an analytics SDK for a host activity through a single shared instance,
 * driven by the activity's onCreate, onResume and onPause. Unit ids and keys live in static fields
 * that are set beforehand. loadAds requests each ad type that is not ready. The listener classes
 * store loaded ads back here through the static accessors and set the ready flags. The show
 * methods check a flag, show the stored ad and call loadAds again, and the banner view goes into a
 * bottom container that its listener fills after rendering.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.dskj.dsad.DsADInterstitialListener;
import com.dskj.dsad.DsADRewardVideoListener;
import com.dskj.dsad.SplashActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Date;

public class AdManager {
    /**
     * The activity given to the first getInstance call; all SDK calls, views, intents and
     * analytics events use it, and no method of this class assigns it after the constructor.
     */
    public Activity activity;
    /**
     * Null until onCreate; loadAds and openBanner dereference it, so both need onCreate to have
     * run first.
     */
    public TTAdNative adNative;
    /**
     * Latest loaded ads, stored by the load listeners through the static setters, each new load
     * replacing the last; the show methods touch them only once the matching ready flag is true.
     */
    public TTNativeExpressAd plaqueAd;
    public TTFullScreenVideoAd fullScreenAd;
    public TTRewardVideoAd rewardAd;
    /**
     * Caller callbacks for the ad being shown, stored only when a show goes ahead; the video
     * listeners call onClose and then null them, so a callback is not reused for a later ad.
     */
    public DsADInterstitialListener interstitialListener;
    public DsADRewardVideoListener rewardListener;
    /**
     * Set by ForegroundCheckRunnable one second after each onPause; it starts false, so the first
     * onResume reaches showSplash, which still applies its own interval.
     */
    public static boolean inForeground;
    /**
     * True while a loaded ad of that type waits to be shown; the listeners set them (the plaque
     * only after its render succeeds) and clear them on show or error, and loadAds skips any type
     * whose flag is true.
     */
    public boolean plaqueReady;
    public boolean fullVideoReady;
    public boolean rewardReady;
    /**
     * True from openBanner until closeBanner, which a banner load error also calls; a banner
     * render that arrives while it is false is dropped.
     */
    public boolean bannerActive;
    public FrameLayout bannerContainer;
    /**
     * Set by DislikeCallback and cleared by openBanner; while true, a rendered banner is not put
     * into the container.
     */
    public boolean bannerDisliked = false;
    public View bannerView = null;
    public long startTime = 0;
    public String statusText = "";

    /**
     * On by default, so every debug log line, including the ids logged by the setters and by
     * loadAds, is written unless setDebug(false) is called.
     */
    public boolean debug = true;
    public long lastSplashTime = 0;
    public long lastInteractionTime = 0;

    public static AdManager instance = null;
    /**
     * Process-wide configuration written by the setters below; an empty unit id turns its ad type
     * off in loadAds and showSplash, and appId, umKey and projectId are passed to the SDKs only in
     * onCreate, so they must be set before it.
     */
    public static String appId = "";
    public static String appKey = "";
    public static String bannerUnitId = "";
    public static String splashUnitId = "";
    public static String plaqueUnitId = "";
    public static String fullVideoUnitId = "";
    public static String rewardUnitId = "";
    public static String messageUnitId = "";
    public static String projectId = "";
    public static String umKey = "";

    public AdManager(Activity activity) {
        this.activity = activity;
        this.adNative = null;
        this.plaqueReady = false;
        this.fullVideoReady = false;
        this.rewardReady = false;
        this.bannerActive = false;
    }

    /**
     * Creates the one instance for this activity on the first call and returns it after that.
     */
    public static AdManager getInstance(Activity activity) {
        if (instance == null) instance = new AdManager(activity);
        return instance;
    }

    public static AdManager getInstance() {
        return instance;
    }

    // Static accessors used by the listener classes.
    public static TTFullScreenVideoAd setFullScreenAd(AdManager manager, TTFullScreenVideoAd ad) {
        manager.fullScreenAd = ad;
        return ad;
    }

    public static TTNativeExpressAd setPlaqueAd(AdManager manager, TTNativeExpressAd ad) {
        manager.plaqueAd = ad;
        return ad;
    }

    public static TTRewardVideoAd setRewardAd(AdManager manager, TTRewardVideoAd ad) {
        manager.rewardAd = ad;
        return ad;
    }

    public static DsADInterstitialListener setInterstitialListener(AdManager manager, DsADInterstitialListener listener) {
        manager.interstitialListener = listener;
        return listener;
    }

    public static DsADRewardVideoListener setRewardListener(AdManager manager, DsADRewardVideoListener listener) {
        manager.rewardListener = listener;
        return listener;
    }

    public static void reloadAds(AdManager manager) {
        manager.loadAds();
    }

    public static boolean setPlaqueReady(AdManager manager, boolean ready) {
        manager.plaqueReady = ready;
        return ready;
    }

    public static Activity getActivity(AdManager manager) {
        return manager.activity;
    }

    /**
     * The DislikeCallback is bound to this manager, so a dislike on the ad empties the banner
     * container and sets bannerDisliked.
     */
    public static void bindDislike(AdManager manager, TTNativeExpressAd ad) {
        ad.setDislikeCallback(manager.activity, new DislikeCallback(manager));
    }

    public static boolean setRewardReady(AdManager manager, boolean ready) {
        manager.rewardReady = ready;
        return ready;
    }

    public static boolean isDebug(AdManager manager) {
        return manager.debug;
    }

    public static boolean setFullVideoReady(AdManager manager, boolean ready) {
        manager.fullVideoReady = ready;
        return ready;
    }

    public static TTNativeExpressAd getPlaqueAd(AdManager manager) {
        return manager.plaqueAd;
    }

    public static boolean setBannerDisliked(AdManager manager, boolean disliked) {
        manager.bannerDisliked = disliked;
        return disliked;
    }

    public static DsADRewardVideoListener getRewardListener(AdManager manager) {
        return manager.rewardListener;
    }

    public static TTRewardVideoAd getRewardAd(AdManager manager) {
        return manager.rewardAd;
    }

    public static DsADInterstitialListener getInterstitialListener(AdManager manager) {
        return manager.interstitialListener;
    }

    public static TTFullScreenVideoAd getFullScreenAd(AdManager manager) {
        return manager.fullScreenAd;
    }

    public static boolean isBannerActive(AdManager manager) {
        return manager.bannerActive;
    }

    public static boolean isBannerDisliked(AdManager manager) {
        return manager.bannerDisliked;
    }

    public static FrameLayout getBannerContainer(AdManager manager) {
        return manager.bannerContainer;
    }

    public static boolean tryShowPlaque(AdManager manager) {
        return manager.showPlaque();
    }

    /**
     * Logs whatever the flag is; a null argument throws on unboxing before anything is stored.
     */
    public void setDebug(Boolean debug) {
        this.debug = debug;
        Log.d("dsAd", "setDebug:" + debug);
    }

    public void setAppId(String appId) {
        AdManager.appId = appId;
        if (debug) Log.d("dsAd", "setAppid:" + appId);
    }

    public void setAppKey(String appKey) {
        AdManager.appKey = appKey;
        if (debug) Log.d("dsAd", "setAppKey:" + appKey);
    }

    public void release() {

    }

    public void setBannerUnitId(String unitId) {
        AdManager.bannerUnitId = unitId;
        if (debug) Log.d("dsAd", "setUnitIdBanner:" + unitId);
    }

    public void setSplashUnitId(String unitId) {
        AdManager.splashUnitId = unitId;
        if (debug) Log.d("dsAd", "setUnitIdSplash:" + unitId);
    }

    public void setPlaqueUnitId(String unitId) {
        AdManager.plaqueUnitId = unitId;
        if (debug) Log.d("dsAd", "setUnitIdPlaque:" + unitId);
    }

    public void setFullVideoUnitId(String unitId) {
        AdManager.fullVideoUnitId = unitId;
        if (debug) Log.d("dsAd", "setUnitIdFullvideo:" + unitId);
    }

    public void setRewardUnitId(String unitId) {
        AdManager.rewardUnitId = unitId;
        if (debug) Log.d("dsAd", "setUnitIdReward:" + unitId);
    }

    public void setMessageUnitId(String unitId) {
        AdManager.messageUnitId = unitId;
        if (debug) Log.d("dsAd", "setUnitIdMessage:" + unitId);
    }

    public void setProjectId(String id) {
        AdManager.projectId = id;
        if (debug) Log.d("dsAd", "setProjectId:" + id);
    }

    public void setUmKey(String key) {
        AdManager.umKey = key;
        if (debug) Log.d("dsAd", "setUmKey:" + key);
    }

    /**
     * Starts analytics and the ad SDK with the ids set so far, asks for the splash and posts the
     * first loadAds.
     */
    public void onCreate() {
        UMConfigure.init(activity, umKey, projectId, UMConfigure.DEVICE_TYPE_PHONE, null);
        TTAdSdk.init(activity, new TTAdConfig.Builder().appId(appId).build());
        // adNative is assigned here and nowhere else in this class, which is why loading and
        // banners depend on onCreate.
        adNative = TTAdSdk.getAdManager().createAdNative(activity);
        showSplash();
        new Handler(Looper.getMainLooper()).post(new LoadAdRunnable(this));
    }

    /**
     * A splash is asked for only when the last foreground check found the app in the background.
     */
    public void onResume() {
        MobclickAgent.onResume(activity);
        if (!inForeground) showSplash();
    }

    public void onPause() {
        MobclickAgent.onPause(activity);
        // One second later ForegroundCheckRunnable records whether the process is still
        // foreground; the next onResume reads that value.
        new Handler(Looper.getMainLooper()).postDelayed(new ForegroundCheckRunnable(this), 1000);
    }

    public void setBannerBounds(int upMargin, int downMargin, int leftMargin, int rightMargin) {
    }

    /**
     * Loads a new banner into the container at the bottom of the activity, made on first use.
     */
    public final void openBanner() {
        if (debug) Log.d("dsAd", "run in openBanner");
        // Full width and wrapped height; after creation the container is reused, and closeBanner
        // only empties it.
        if (bannerContainer == null) {
            bannerContainer = new FrameLayout(activity);
            activity.addContentView(bannerContainer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        bannerActive = true;
        bannerDisliked = false;
        MobclickAgent.onEvent(activity, "csj_Banner", "loading");
        // One 600x90 express banner; BannerAdListener renders it and moves the view into the
        // container.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(bannerUnitId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(600, 90)
                .setImageAcceptedSize(600, 90)
                .build();
        adNative.loadBannerExpressAd(adSlot, new BannerAdListener(this));
    }

    public void closeBanner() {
        // Cleared before the null check, so even with no container a render still in flight is
        // dropped.
        this.bannerActive = false;
        if (bannerContainer == null) return;
        bannerContainer.removeAllViews();
        MobclickAgent.onEvent(activity, "dsAd", "bannerClose");
        if (debug) Log.d("dsAd", "closeBanner");
    }

    public final void showSplash() {
        // Throttles by AdConfig.splashInterval seconds: if it were 30, a call 20000 ms after the
        // last attempt returns here and one after 30000 ms goes on.
        long now = new Date().getTime();
        if (now - lastSplashTime < AdConfig.splashInterval * 1000) {
            if (debug) Log.d("dsAd", "no need to show Splash");
            return;
        }
        // The timestamp moves even when no splash unit id is set, so such empty attempts also
        // restart the interval.
        lastSplashTime = now;
        if (debug) Log.d("dsAd", "run in showSplash0");
        if (!splashUnitId.isEmpty()) {
            // Starting this activity pauses the host, which runs onPause here and, on return,
            // onResume again.
            Intent intent = new Intent(activity, SplashActivity.class);
            intent.putExtra("unitId", splashUnitId);
            activity.startActivity(intent);
        }
        if (debug) Log.d("dsAd", "run in showSplash9");
    }

    public final boolean openInterstitial(DsADInterstitialListener listener) {
        if (debug) Log.d("dsAd", "run in _openIvideo0");
        // Not ready: loading starts and false is returned; the caller's listener is not stored, so
        // it gets no callbacks for this attempt.
        if (!fullVideoReady) {
            loadAds();
            return false;
        }
        if (debug) Log.d("dsAd", "run in _openIvideo1");
        this.interstitialListener = listener;
        // fullVideoReady stays true until the listener's onAdShow clears it, so the loadAds below
        // may skip the full-screen request; the reload for it comes from onAdClose.
        fullScreenAd.showFullScreenVideoAd(activity);
        if (debug) Log.d("dsAd", "run in _openIvideo9");
        loadAds();
        return true;
    }

    public final boolean openVideo(DsADRewardVideoListener listener) {
        if (debug) Log.d("dsAd", "run in _openVideo0");
        if (!rewardReady) {
            loadAds();
            return false;
        }
        this.rewardListener = listener;
        // A null listener here makes the reward listener's onAdClose return before its reload.
        rewardAd.showRewardVideoAd(activity);
        if (debug) Log.d("dsAd", "run in _openVideo9");
        loadAds();
        return true;
    }

    // Requests every ad type that has a unit id and is not loaded yet.
    public final void loadAds() {
        // Nothing marks a request as pending, so each call while a type is still unready, such as
        // the reloads from the listeners, sends another request for it.
        if (!plaqueUnitId.isEmpty() && !plaqueReady) {
            if (debug)
                Log.d("dsAd","run in loadCsjPlaque, appid:" + appId + ", key:" + appKey + ", unitId:" + plaqueUnitId);
            if (!plaqueUnitId.isEmpty() && !plaqueReady) {
                MobclickAgent.onEvent(activity, "csj_plaque", "loading");
                // Plaque: one 600x600 express ad; PlaqueAdListener stores and renders it and sets
                // plaqueReady only on render success.
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(plaqueUnitId)
                        .setSupportDeepLink(true)
                        .setAdCount(1)
                        .setExpressViewAcceptedSize(600, 600)
                        .setImageAcceptedSize(600, 600)
                        .build();
                adNative.loadInteractionExpressAd(adSlot, new PlaqueAdListener(this));
            }
        }
        if (!rewardUnitId.isEmpty() && !rewardReady) {
            if (debug)
                Log.d("dsAd", "run in loadCsjReward, appid:" + appId + ", key:" + appKey + ", unitId:" + rewardUnitId);
            if (!rewardUnitId.isEmpty() && !rewardReady) {
                MobclickAgent.onEvent(activity, "csj_rVideo", "Loading");
                // Reward: a 1080x1920 request with a reward amount of 3; RewardVideoListener sets
                // rewardReady as soon as it loads.
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(rewardUnitId)
                        .setSupportDeepLink(true)
                        .setAdCount(1)
                        .setImageAcceptedSize(1080, 1920)
                        .setRewardName("金币")
                        .setRewardAmount(3)
                        .setUserID("user123")
                        .setOrientation(1)
                        .build();
                adNative.loadRewardVideoAd(adSlot, new RewardVideoListener(this));
            }
        }
        if (!fullVideoUnitId.isEmpty() && !fullVideoReady) {
            if (debug)
                Log.d("dsAd", "run in loadCsjFullvideo, appid:" + appId + ", key:" + appKey + ", unitId:" + fullVideoUnitId);
            if (!fullVideoUnitId.isEmpty() && !fullVideoReady) {
                MobclickAgent.onEvent(activity, "csj_iVideo", "loading");
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(fullVideoUnitId)
                        .setSupportDeepLink(true)
                        .setImageAcceptedSize(1080, 1920)
                        .setOrientation(1)
                        .build();
                adNative.loadFullScreenVideoAd(adSlot, new FullScreenVideoListener(this));
            }
        }
    }

    public final boolean showPlaque() {
        if (debug) Log.d("dsAd", "run in _openPlaque0");
        // plaqueReady turns true only on render success, so a plaque shown here has rendered; its
        // onAdShow then clears the flag and reloads.
        if (plaqueReady) {
            if (debug) Log.d("dsAd", "run in _openPlaque1");
            plaqueAd.showInteractionExpressAd(activity);
            if (debug) Log.d("dsAd", "run in _openPlaque9");
            loadAds();
            return true;
        }
        loadAds();
        return false;
    }
}
