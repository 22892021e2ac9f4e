/*
 * Receives the result of a full-screen video request from loadAds, stores the ad on the manager
 * and reports its show and close to the caller's interstitial listener. fullVideoReady is set on
 * load and cleared on error or show. Errors other than two codes, a null load and a close each end
 * in loadAds, so another video is requested.
 */
package app.ads;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.umeng.analytics.MobclickAgent;

public class FullScreenVideoListener implements TTAdNative.FullScreenVideoAdListener {
    public final AdManager manager;

    public FullScreenVideoListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(int code, String message) {
        AdManager.setFullVideoReady(manager, false);
        Log.e("dsAd", "csj fullvideo OnError, code:" + code + ", s:" + message);
        MobclickAgent.onEvent(AdManager.getActivity(manager), "csj_iVideo", "Load_fail:" + code);
        // For codes -8 and 20001 nothing is requested until some other call reaches loadAds; any
        // other code reloads at once, and loadAds also asks for every other unready type.
        if (code == -8 || code == 20001) {
            Log.e("dsAd", "csj fullvideo OnError, code:" + code + ", s:" + message + ", 暂缓加载");
        } else AdManager.reloadAds(manager);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        // A null ad leaves fullVideoReady false, so the reload here requests a full-screen video
        // again.
        if (ad == null) {
            if (AdManager.isDebug(manager))
                Log.d("dsAd", "csj fullvideo onFullScreenVideoAdLoad error:null");
            MobclickAgent.onEvent(AdManager.getActivity(manager), "csj_iVideo", "Load_fail");
            AdManager.reloadAds(manager);
            return;
        }
        if (AdManager.isDebug(manager)) Log.d("dsAd", "csj fullvideo onFullScreenVideoAdLoad ");
        AdManager.setFullVideoReady(manager, true);
        MobclickAgent.onEvent(AdManager.getActivity(manager), "csj_iVideo", "Load_success");
        AdManager.setFullScreenAd(manager, ad);
        // Each loaded ad gets a new interaction listener, which reads the manager's current
        // interstitial listener when an event fires, not the one present at load time.
        AdManager.getFullScreenAd(manager).setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                // Clearing the flag on show stops a second openInterstitial from showing the same
                // ad again.
                AdManager.setFullVideoReady(manager, false);
                MobclickAgent.onEvent(AdManager.getActivity(manager), "csj_iVideo", "opened");
                if (AdManager.isDebug(manager))
                    Log.d("dsAd", "csj fullvideo onAdShow ");
                if (AdManager.getInterstitialListener(manager) != null) {
                    AdManager.getInterstitialListener(manager).onStart();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                MobclickAgent.onEvent(AdManager.getActivity(manager), "csj_iVideo", "clicked");
            }

            @Override
            public void onAdClose() {
                if (AdManager.isDebug(manager))
                    Log.d("dsAd", "csj fullvideo onAdClose ");
                // The listener is nulled after onClose, so a later show without a new listener
                // reports to nobody.
                if (AdManager.getInterstitialListener(manager) != null) {
                    AdManager.getInterstitialListener(manager).onClose();
                    AdManager.setInterstitialListener(manager, null);
                }
                // fullVideoReady is already false from onAdShow, so this requests the next
                // full-screen video.
                AdManager.reloadAds(manager);
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
    }

    @Override
    public void onFullScreenVideoCached() {
        if (AdManager.isDebug(manager)) Log.d("dsAd", "csj fullvideo onFullScreenVideoCached ");
    }
}
