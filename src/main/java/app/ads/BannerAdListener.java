/*
 * Handles the result of one banner request from openBanner: on error it closes the banner, and on
 * load it binds the dislike callback, sets the slide interval and renders the first ad. The
 * rendered view replaces whatever the manager's bottom container holds, but only while the banner
 * is still open and not disliked.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class BannerAdListener implements TTAdNative.NativeExpressAdListener {
    public final AdManager manager;

    public BannerAdListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(int code, String s) {
        if (AdManager.isDebug(manager))
            Log.d("dsAd", "run in csj banner onError");
        // closeBanner clears bannerActive and empties the container, so an older banner view does
        // not stay up after a failed load.
        manager.closeBanner();
        MobclickAgent.onEvent(AdManager.getActivity(manager), "csj_Banner", "Load_fail");
        MobclickAgent.onEvent(AdManager.getActivity(manager), "csj_Banner", "Load_fail_" + code);
        Log.e("dsAd", "open csj banner error, code:" + code + ", message:" + s);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (AdManager.isDebug(manager))
            Log.d("dsAd", "run in csj banner onNativeAdLoad0");
        // An empty or null list only logs an event: no retry is made, bannerActive stays true and
        // the container is left unchanged.
        if (ads == null || ads.isEmpty() || ads.get(0) == null) {
            if (AdManager.isDebug(manager))
                Log.d("dsAd", "banner list empty");
            MobclickAgent.onEvent(AdManager.getActivity(manager), "csj_Banner", "Load_fail_fin1");
            return;
        }
        TTNativeExpressAd ad = ads.get(0);
        // Dislike is bound before rendering; choosing it empties the container and blocks later
        // renders until openBanner runs again.
        AdManager.bindDislike(manager, ad);
        // The interval is configured in seconds and passed in milliseconds, so 30 becomes 30000.
        ad.setSlideIntervalTime(AdConfig.bannerSlideInterval * 1000);
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                if (AdManager.isDebug(manager))
                    Log.d("dsAd", "run in csj banner onAdClicked");
                if (AdManager.isDebug(manager)) Log.d("dsAd", "onAdClicked");
            }

            @Override
            public void onAdShow(View view, int type) {
                if (AdManager.isDebug(manager))
                    Log.d("dsAd", "run in csj banner onAdShow");
                MobclickAgent.onEvent(AdManager.getActivity(manager), "csj_Banner", "opened");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                if (AdManager.isDebug(manager))
                    Log.d("dsAd", "run in csj banner onRenderFail");
                MobclickAgent.onEvent(AdManager.getActivity(manager), "csj_Banner", "onRenderFail");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                if (AdManager.isDebug(manager))
                    Log.d("dsAd", "run in csj banner onRenderSuccess0, width:" + width + ", height:" + height);
                // A closeBanner or dislike that happened while the ad was rendering wins: the view
                // is dropped and the container stays as it is.
                if (!AdManager.isBannerActive(manager)) return;
                if (AdManager.isBannerDisliked(manager)) return;
                // Each render replaces the container's previous view, and bringToFront raises the
                // container above views added to the activity later.
                AdManager.getBannerContainer(manager).removeAllViews();
                AdManager.getBannerContainer(manager).addView(view);
                AdManager.getBannerContainer(manager).bringToFront();
                if (AdManager.isDebug(manager))
                    Log.d("dsAd", "run in csj banner onRenderSuccess9");
            }
        });
        // render() leads to onRenderSuccess or onRenderFail; a render failure only logs an event
        // and leaves the container unchanged.
        ad.render();
        if (AdManager.isDebug(manager))
            Log.d("dsAd", "run in csj banner onNativeAdLoad9");
    }
}
