/*
 * Stand-in for the ad SDK's entry point (the ad service is not rebuilt): init takes the app id,
 * and the ad manager makes the TTAdNative that loads ads.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
    public static void init(Context context, TTAdConfig config) {
        Log.d("TTAdSdk", "init, appId:" + config.appId);
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
