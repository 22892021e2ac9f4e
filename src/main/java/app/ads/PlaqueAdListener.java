/*
 * Receives the result of a plaque request from loadAds, stores the first ad on the manager and
 * renders it. plaqueReady is set only when rendering succeeds and is cleared on load error, render
 * failure or show. Each of those, except two error codes, and an empty result is followed by
 * loadAds, so a replacement is requested.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class PlaqueAdListener implements TTAdNative.NativeExpressAdListener {
    public final AdManager manager;

    public PlaqueAdListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(int code, String s) {
        AdManager.setPlaqueReady(manager, false);
        Log.e("dsAd", "csj plaque OnError, code:" + code + ", s:" + s);
        MobclickAgent.onEvent(AdManager.getActivity(manager), "csj_plaque", "Load_fail:" + code);
        // Codes -8 and 20001 leave the plaque unrequested until another call reaches loadAds;
        // other codes reload at once.
        if (code == -8 || code == 20001) {
            Log.e("dsAd", "csj plaque OnError, code:" + code + ", s:" + s + ", 暂缓加载");
        } else AdManager.reloadAds(manager);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (AdManager.isDebug(manager))
            Log.d("dsAd", "csj plaque onNativeExpressAdLoad");
        if (ads == null || ads.isEmpty() || ads.get(0) == null) {
            MobclickAgent.onEvent(AdManager.getActivity(manager), "csj_plaque", "Load_fail_fin1");
            Log.e("dsAd", "csj plaque onNativeExpressAdLoad, ads count 0");
            // plaqueReady is still false here, so this reload asks for the plaque again.
            AdManager.reloadAds(manager);
            return;
        }
        TTNativeExpressAd ad = ads.get(0);
        MobclickAgent.onEvent(AdManager.getActivity(manager), "csj_plaque", "Load_success");
        // The ad is stored before rendering; showPlaque does not touch it until onRenderSuccess
        // sets the flag.
        AdManager.setPlaqueAd(manager, ad);

        AdManager.getPlaqueAd(manager).setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                if (AdManager.isDebug(manager))
                    Log.d("dsAd", "csj plaque onAdClicked");
                MobclickAgent.onEvent(AdManager.getActivity(manager), "csj_plaque", "clicked");
            }

            @Override
            public void onAdShow(View view, int type) {
                if (AdManager.isDebug(manager))
                    Log.d("dsAd", "csj plaque onAdShow");
                // Unlike the video ads, the next plaque is requested as soon as this one shows
                // rather than on close.
                AdManager.setPlaqueReady(manager, false);
                MobclickAgent.onEvent(AdManager.getActivity(manager), "csj_plaque", "show");
                AdManager.reloadAds(manager);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("dsAd", "csj plaque OnError, code:" + code + "s:" + msg);
                AdManager.setPlaqueReady(manager, false);
                MobclickAgent.onEvent(AdManager.getActivity(manager), "csj_plaque", "render_fail_" + code);
                AdManager.reloadAds(manager);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // This is the only place the flag turns true, so a loaded but unrendered plaque is
                // never shown.
                AdManager.setPlaqueReady(manager, true);
                if (AdManager.isDebug(manager))
                    Log.d("dsAd", "csj plaque onRenderSuccess, width:" + width + ",height:" + height);
                MobclickAgent.onEvent(AdManager.getActivity(manager), "csj_plaque", "renderSucc");
            }

        });
        AdManager.getPlaqueAd(manager).render();
    }
}
