/*
 * Static entry points that turn script-side ad requests into calls on whatever BaseSDK SDKStrategy
 * currently holds, and that carry ad results back to the script engine. Each ad method looks the
 * SDK up again on every call. When SDKStrategy.init has not yet produced an SDK, or has failed,
 * the request is dropped without notice. Banner calls map to the BannerVideo methods, interstitial
 * calls to the FullScreenVideo methods and reward calls to the RewardVideo methods. The two
 * callback methods queue a script string onto the Cocos2d-x GL thread.
 */
package com.norrafen.jsb.function;

import com.norrafen.sdk.BaseSDK;
import com.norrafen.sdk.SDKStrategy;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class JsbFunction {

    /**
     * 创建banner广告
     */
    public static void createBannerAd() {
        BaseSDK sdk = SDKStrategy.getInstance().getSdk();
        if (sdk != null) {
            sdk.createBannerVideo();
        }
    }

    /**
     * 加载banner广告
     */
    public static void loadBannerAd() {
        BaseSDK sdk = SDKStrategy.getInstance().getSdk();
        if (sdk != null) {
            sdk.loadBannerVideo();
        }
    }

    /**
     * 显示banner广告
     */
    public static void showBannerAd() {
        BaseSDK sdk = SDKStrategy.getInstance().getSdk();
        if (sdk != null) {
            sdk.showBannerVideo();
        }
    }

    /**
     * 关闭banner广告
     */
    public static void closeBannerAd() {
        BaseSDK sdk = SDKStrategy.getInstance().getSdk();
        if (sdk != null) {
            sdk.closeBannerVideo();
        }
    }

    /**
     * 创建插屏广告
     */
    public static void createInterstitialAd() {
        BaseSDK sdk = SDKStrategy.getInstance().getSdk();
        if (sdk != null) {
            // Interstitial requests go to the full-screen methods. In the DSAdSdk classes,
            // showFullScreenVideo opens the plaque ad.
            sdk.createFullScreenVideo();
        }
    }

    /**
     * 加载插屏广告
     */
    public static void loadInterstitialAd() {
        BaseSDK sdk = SDKStrategy.getInstance().getSdk();
        if (sdk != null) {
            sdk.loadFullScreenVideo();
        }
    }

    /**
     * 展示插屏广告
     */
    public static void showInterstitialAd() {
        BaseSDK sdk = SDKStrategy.getInstance().getSdk();
        if (sdk != null) {
            sdk.showFullScreenVideo();
        }
    }

    /**
     * 创建激励视屏
     */
    public static void createRewardVideo() {
        BaseSDK sdk = SDKStrategy.getInstance().getSdk();
        if (sdk != null) {
            sdk.createRewardVideo();
        }
    }

    /**
     * 加载激励视屏
     */
    public static void loadRewardVideo() {
        BaseSDK sdk = SDKStrategy.getInstance().getSdk();
        if (sdk != null) {
            sdk.loadRewardVideo();
        }
    }

    /**
     * 展示激励视屏
     */
    public static void showRewardVideo() {
        BaseSDK sdk = SDKStrategy.getInstance().getSdk();
        if (sdk != null) {
            sdk.showRewardVideo();
        }
    }

    /**
     * 看完广告并且获得奖励 回调
     */
    public static void seeAdCompleteCallback() {
        // evalString runs script in the Cocos2d-x JavaScript engine, which lives on the GL thread.
        // Posting the call there lets the ad listeners call this method from whatever thread they
        // use.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // The script side must define window.UtilsPlatform with completeCallback. The call
                // is only queued, so it runs later on the GL thread and not before this method
                // returns.
                Cocos2dxJavascriptJavaBridge.evalString("window.UtilsPlatform.completeCallback()");
            }
        });
    }

    /**
     * 广告提前取消关闭 回调
     */
    public static void aheadOverSeeAdCallback() {
        // The DsAd listeners call this on a close or error of a video that got no completeCallback.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.UtilsPlatform.aheadOverCallback()");
            }
        });
    }

}
