/*
 * Stand-in for the ad SDK's TTAdDislike (the ad service is not rebuilt): the callback a banner's
 * close mark calls.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }
}
