/*
 * Adapter that drives the AdManager ad library. initSDK hands it the app, unit and project ids and
 * the debug flag, and onResume and onPause pass the Activity lifecycle on. The show and close
 * calls run the library's banner, plaque and reward video displays on the UI thread. The create
 * and load steps do nothing, so whether an ad shows depends only on AdManager's own ready flags.
 * Reward results go back to the script through JsbFunction, with one callback for each video
 * shown.
 */
package com.norrafen.sdk.impl.dasdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import app.ads.AdManager;
import com.dskj.dsad.DsADRewardVideoListener;
import com.norrafen.jsb.function.JsbFunction;
import com.norrafen.sdk.BaseSDK;
import com.norrafen.sdk.ISDK;

public class DSAdSdk1 extends BaseSDK implements ISDK {

    /**
     * These ids are read only in initSDK, so changing them after SDKStrategy.init has no effect.
     */
    private String appId = "YOUR_APP_ID";
    private String unitIdSplash = "YOUR_SPLASH_UNIT_ID"; //开屏广告
    private String unitIdPlaque = "YOUR_PLAQUE_UNIT_ID"; // 插屏广告
    private String unitIdReward = "YOUR_REWARD_UNIT_ID"; // 激励视频广告
    private String unitIdFullvideo = "YOUR_FULLVIDEO_UNIT_ID"; // 全屏视频广告
    private String unitIdBanner = "YOUR_BANNER_UNIT_ID"; // 横幅广告
    private String umKey = "YOUR_UMENG_KEY"; // 友盟统计key
    private String projectId = "YOUR_PROJECT_ID"; // 渠道

    @Override
    public String getSDKName() {
        // The DSAdSdk classes all return this same name, so the name does not tell them apart.
        return "SUPER_DREAM";
    }

    @Override
    public void initSDK(Activity mainActive) {
        // All ids and the debug flag are set before onCreate, which comes last. isDebugLog is
        // already the caller's flag here, since SDKStrategy calls setDebug before init.
        AdManager.getInstance(mainActive).setAppId(appId);
        AdManager.getInstance(mainActive).setSplashUnitId(unitIdSplash);
        AdManager.getInstance(mainActive).setPlaqueUnitId(unitIdPlaque);
        AdManager.getInstance(mainActive).setRewardUnitId(unitIdReward);
        AdManager.getInstance(mainActive).setFullVideoUnitId(unitIdFullvideo);
        AdManager.getInstance(mainActive).setBannerUnitId(unitIdBanner);
        AdManager.getInstance(mainActive).setMessageUnitId(null);
        AdManager.getInstance(mainActive).setUmKey(umKey);
        AdManager.getInstance(mainActive).setProjectId(projectId);
        AdManager.getInstance(mainActive).setDebug(isDebugLog);
        AdManager.getInstance(mainActive).onCreate();
    }

    @Override
    public void createBannerVideo() {

    }

    @Override
    public void loadBannerVideo() {

    }

    @Override
    public void showBannerVideo() {
        Activity mainActivity = getMainActive();
        // The Thread object serves only as a Runnable: runOnUiThread calls its run on the UI
        // thread, and no new thread starts. getMainActive is null before init, so this call must
        // follow SDKStrategy.init.
        mainActivity.runOnUiThread(new Thread() {
            @Override
            public void run() {
                // The no-argument getInstance is used here. initSDK has already passed the
                // Activity to getInstance(activity).
                AdManager.getInstance().openBanner();
            }
        });
    }

    @Override
    public void closeBannerVideo() {
        Activity mainActivity = getMainActive();
        mainActivity.runOnUiThread(new Thread() {
            @Override
            public void run() {
                AdManager.getInstance().closeBanner();
            }
        });
    }

    @Override
    public void createFullScreenVideo() {

    }

    @Override
    public void loadFullScreenVideo() {

    }

    @Override
    public void showFullScreenVideo() {
        Activity mainActivity = getMainActive();
        // Readiness is read on the calling thread before the display is posted. When it is false,
        // nothing is shown and only a debug toast goes out.
        if (AdManager.getInstance().plaqueReady) {
            showToast("全屏视频缓存成功");
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //开启静态插屏广告
                    AdManager.getInstance().showPlaque();
                }
            });

        } else {
            showToast("全屏视频还未缓存成功");
        }
    }

    @Override
    public void createRewardVideo() {

    }

    @Override
    public void loadRewardVideo() {

    }

    @Override
    public void showRewardVideo() {
        Activity mainActivity = getMainActive();
        // When rewardReady is false, no listener is created, so neither completeCallback nor
        // aheadOverCallback reaches the script for this request.
        if (AdManager.getInstance().rewardReady) {
            showToast("激励视频缓存成功");
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A new listener is made for each openVideo call, so each video starts with
                    // answered set to false.
                    AdManager.getInstance().openVideo(new RewardVideoListener());
                }

                class RewardVideoListener implements DsADRewardVideoListener {
                    // Set once JavaScript has its one callback for this video.
                    private boolean answered;

                    @Override
                    public void onStart() {
                        Log.d("dsAd", "视频广告开始播放");
                    }

                    /**
                     * Sent on close only when neither onReward nor onError has answered, so
                     * JavaScript gets one callback for one video.
                     */
                    @Override
                    public void onClose() {
                        Log.d("dsAd", "视频广告关闭");
                        if (!answered) JsbFunction.aheadOverSeeAdCallback();
                    }

                    /**
                     * Trace of the callbacks: onReward then onClose sends completeCallback once
                     * and nothing on close. onError then onClose sends aheadOverCallback once.
                     * onClose alone sends aheadOverCallback.
                     */
                    @Override
                    public void onReward() {
                        Log.d("dsAd", "视频广告发放奖励");
                        answered = true;
                        JsbFunction.seeAdCompleteCallback();
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        // Unlike the other events, this one is not logged, and errorCode and
                        // errorMessage are dropped.
                        if (!answered) JsbFunction.aheadOverSeeAdCallback();
                        answered = true;
                    }

                }
            });

        } else {
            showToast("激励视频还未缓存成功");
        }
    }

    @Override
    public void setDebug(boolean debug) {
        super.setDebug(debug);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onResume() {
        // Passes the Activity again on each resume. SDKStrategy forwards onResume and onPause
        // here.
        AdManager.getInstance(getMainActive()).onResume();
    }

    @Override
    public void onPause() {
        AdManager.getInstance(getMainActive()).onPause();
    }

    /**
     * Empty, so AdManager gets no destroy call from this adapter. The activity-result and
     * permission hooks above are empty as well.
     */
    @Override
    public void onDestroy() {
    }
}
