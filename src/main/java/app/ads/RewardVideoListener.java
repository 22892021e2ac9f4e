/*
 * Receives the result of a reward video request from loadAds, stores the ad on the manager and
 * forwards its show, reward, error and close to the caller's reward listener. rewardReady is set
 * as soon as the ad loads and cleared on error or show. Each loaded ad gets its own interaction
 * listener, so the reward verification state starts false for every ad.
 */
package app.ads;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.umeng.analytics.MobclickAgent;

public class RewardVideoListener implements TTAdNative.RewardVideoAdListener {
    public final AdManager manager;

    public RewardVideoListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(int code, String message) {
        AdManager.setRewardReady(manager, false);
        Log.e("dsAd", "csj reward OnError, code:" + code + ", s:" + message);
        MobclickAgent.onEvent(AdManager.getActivity(manager), "csj_rVideo", "Load_fail:" + code);
        // Codes -8 and 20001 skip the immediate reload; any other code calls loadAds, which asks
        // for the reward video again because the flag is now false.
        if (code == -8 || code == 20001) {
            Log.e("dsAd", "csj reward OnError, code:" + code + ", s:" + message + ", 暂缓加载");
        } else AdManager.reloadAds(manager);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        if (AdManager.isDebug(manager))
            Log.d("dsAd", "csj reward onRewardVideoAdLoad");
        // The ad counts as ready on load, not on the cached callback, which only logs.
        AdManager.setRewardReady(manager, true);
        MobclickAgent.onEvent(AdManager.getActivity(manager), "csj_rVideo", "Load_success");
        AdManager.setRewardAd(manager, ad);
        AdManager.getRewardAd(manager).setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            // Holds the last onRewardVerify result for this ad; a close with no verify callback
            // leaves it false and grants no reward.
            private boolean rewardVerified;

            @Override
            public void onAdShow() {
                // Cleared on show so openVideo cannot show this ad a second time.
                AdManager.setRewardReady(manager, false);
                if (AdManager.getRewardListener(manager) != null) {
                    AdManager.getRewardListener(manager).onStart();
                }
                MobclickAgent.onEvent(AdManager.getActivity(manager), "csj_rVideo", "opened");
                if (AdManager.isDebug(manager))
                    Log.d("dsAd", "csj reward onAdShow");
            }

            @Override
            public void onAdVideoBarClick() {
                MobclickAgent.onEvent(AdManager.getActivity(manager), "csj_rVideo", "clicked");
            }

            @Override
            public void onAdClose() {
                // With no listener this returns before reloadAds, so no new reward video is asked
                // for from here.
                if (AdManager.getRewardListener(manager) == null) return;
                // onReward is called only when onRewardVerify granted the reward, and always comes
                // before onClose.
                if (rewardVerified) AdManager.getRewardListener(manager).onReward();
                AdManager.getRewardListener(manager).onClose();
                // The listener is dropped before the reload, and rewardReady, cleared on show,
                // lets loadAds request the next video.
                AdManager.setRewardListener(manager, null);
                AdManager.reloadAds(manager);
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                if (AdManager.isDebug(manager))
                    Log.e("dsAd", "csj reward onVideoError");
                if (AdManager.getRewardListener(manager) != null) {
                    // The listener is kept after an error, so a following close still calls
                    // onClose.
                    AdManager.getRewardListener(manager).onError("unknow error", "1");
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                rewardVerified = rewardVerify;
            }

            @Override
            public void onSkippedVideo() {
                if (AdManager.isDebug(manager))
                    Log.d("dsAd", "csj reward onSkippedVideo");
            }
        });
    }

    @Override
    public void onRewardVideoCached() {
        if (AdManager.isDebug(manager))
            Log.d("dsAd", "csj reward onRewardVideoCached");
    }
}
