/*
 * Builds an empty FrameLayout as the whole content, then asks the ad SDK for a splash ad using the
 * intent's "unitId" extra, with a 3000 ms timeout. When the ad loads, its view goes into that
 * container and a listener is attached for how it ends. Each outcome this code handles calls
 * finish(): a load error (also logged under "dsAd"), a timeout, a skip or the ad running out.
 */
package com.dskj.dsad;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * Shows the splash ad of the unit in the extra "unitId" full screen, and finishes when the ad
 * ends, is skipped, times out or fails.
 */
public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Final so the load callback can add the ad's view to it later.
        final FrameLayout container = new FrameLayout(this);
        setContentView(container);
        // A missing extra leaves the code id null; 1080x1920 is the image size the slot accepts.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getIntent().getStringExtra("unitId"))
                .setImageAcceptedSize(1080, 1920)
                .build();
        // The last argument, 3000, is the load timeout in milliseconds; when it passes, onTimeout
        // finishes the activity.
        TTAdSdk.getAdManager().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("dsAd", "csj splash onError, code:" + code + ", message:" + message);
                finish();
            }

            @Override
            public void onTimeout() {
                finish();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                container.addView(ad.getSplashView());
                // The listener overrides only skip and time-over, so clicking the ad leaves the
                // activity open.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdSkip() {
                        finish();
                    }

                    @Override
                    public void onAdTimeOver() {
                        finish();
                    }
                });
            }
        }, 3000);
    }
}
