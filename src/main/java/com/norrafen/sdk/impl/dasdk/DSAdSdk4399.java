/*
 * Connects the shared AdManager singleton to the BaseSDK/ISDK interface for one ad project.
 * initSDK configures AdManager and then calls onCreate, and the lifecycle callbacks forward pause
 * and resume. Display requests check AdManager's readiness flags, show a toast and run the ad on
 * the UI thread. Reward outcomes reach JavaScript through JsbFunction's static callbacks.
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

public class DSAdSdk4399 extends BaseSDK implements ISDK {

    private String appId = "YOUR_APP_ID";
    private String unitIdSplash = "YOUR_SPLASH_UNIT_ID";
    private String unitIdPlaque = "YOUR_PLAQUE_UNIT_ID";
    private String unitIdReward = "YOUR_REWARD_UNIT_ID";
    private String unitIdFullvideo = "YOUR_FULLVIDEO_UNIT_ID";
    private String unitIdBanner = "YOUR_BANNER_UNIT_ID";
    private String umKey = "YOUR_UM_KEY";
    /**
     * Of this class's settings, only projectId differs from its sibling classes; it is passed to
     * AdManager during initSDK.
     */
    private String projectId = "gfzz4399";


    @Override
    public void onPause(){
        AdManager.getInstance(getMainActive()).onPause();
    }

    @Override
    public void onResume(){
        AdManager.getInstance(getMainActive()).onResume();
    }

    @Override
    public void initSDK(Activity activity) {
        // All values are set through getInstance(activity) before the final onCreate, so AdManager
        // is fully configured when it starts; no message unit is given.
        AdManager.getInstance(activity).setAppId(appId);
        AdManager.getInstance(activity).setSplashUnitId(unitIdSplash);
        AdManager.getInstance(activity).setPlaqueUnitId(unitIdPlaque);
        AdManager.getInstance(activity).setRewardUnitId(unitIdReward);
        AdManager.getInstance(activity).setFullVideoUnitId(unitIdFullvideo);
        AdManager.getInstance(activity).setBannerUnitId(unitIdBanner);
        AdManager.getInstance(activity).setMessageUnitId(null);
        AdManager.getInstance(activity).setUmKey(umKey);
        AdManager.getInstance(activity).setProjectId(projectId);
        // The debug flag is copied from isDebugLog at init time only; setDebug below does not
        // forward later changes to AdManager.
        AdManager.getInstance(activity).setDebug(isDebugLog);
        AdManager.getInstance(activity).onCreate();
    }

    @Override
    public String getSDKName() {
        return "SUPER_DREAM";
    }

    /**
     * These create and load hooks are empty; whether an ad can be shown depends only on
     * AdManager's readiness flags.
     */
    @Override
    public void createFullScreenVideo() {

    }

    @Override
    public void createRewardVideo() {

    }

    @Override
    public void loadFullScreenVideo() {

    }

    @Override
    public void loadRewardVideo() {

    }

    @Override
    public void setDebug(boolean debug) {
        super.setDebug(debug);
    }

    @Override
    public void createBannerVideo() {

    }

    @Override
    public void loadBannerVideo() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void showFullScreenVideo() {
        Activity activity = this.getMainActive();

        // The full-screen path displays the plaque unit when plaqueReady is set. If the unit is
        // not ready, the only result is a toast, with no callback to JavaScript; otherwise
        // showPlaque is posted to the UI thread after the toast.
        if(AdManager.getInstance().plaqueReady){
            showToast("全屏视频缓存成功");
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdManager.getInstance().showPlaque();
                }
            });
        }else{
            showToast("全屏视频还未缓存成功");
        }
    }

    /**
     * The reward is granted only through onReward. onClose or onError fires aheadOverSeeAdCallback
     * only for a view that earned no reward, so JavaScript gets one callback for one video.
     */
    @Override
    public void showRewardVideo() {
        Activity activity = this.getMainActive();
        // When the reward unit is not ready, only a toast appears and JavaScript receives neither
        // callback.
        if(AdManager.getInstance().rewardReady){
            showToast("激励视频缓存成功");
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    class RewardListener implements DsADRewardVideoListener{
                        /**
                         * A new listener is made for each call, so answered starts false for every
                         * video. For example, reward then close gives seeAdCompleteCallback once;
                         * close without reward gives aheadOverSeeAdCallback once; error then close
                         * gives aheadOverSeeAdCallback once, because onError sets answered.
                         */
                        private boolean answered;

                        @Override
                        public void onStart() {
                            Log.d("dsAd","视频广告开始播放");
                        }
                        @Override
                        public void onReward() {
                            Log.d("dsAd","视频广告发放奖励");
                            answered = true;
                            JsbFunction.seeAdCompleteCallback();
                        }
                        @Override
                        public void onClose() {
                            Log.d("dsAd","视频广告关闭");
                            if (!answered) JsbFunction.aheadOverSeeAdCallback();
                        }
                        @Override
                        public void onError(String code, String msg) {
                            if (!answered) JsbFunction.aheadOverSeeAdCallback();
                            answered = true;
                        }
                    }
                    AdManager.getInstance().openVideo(new RewardListener());
                }
            });

        }else{
            showToast("激励视频还未缓存成功");
        }
    }

    @Override
    public void showBannerVideo() {
        Activity activity = this.getMainActive();
        // runOnUiThread treats this Thread only as a Runnable and calls its run method on the UI
        // thread; no thread is started.
        activity.runOnUiThread(new Thread(){
            @Override
            public void run() {
                AdManager.getInstance().openBanner();
            }
        });
    }

    @Override
    public void closeBannerVideo() {
        Activity activity = this.getMainActive();
        // As in showBannerVideo, closeBanner is run on the UI thread.
        activity.runOnUiThread(new Thread(){
            @Override
            public void run() {
                AdManager.getInstance().closeBanner();
            }
        });
    }

}
