/*
 * Stand-in for the ad SDK's ad manager (the ad service is not rebuilt): the factory of TTAdNative.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
