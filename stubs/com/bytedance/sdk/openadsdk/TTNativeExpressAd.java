/*
 * Stand-in for the ad SDK's express ad (the ad service is not rebuilt), used for the banner and the
 * plaque. render() reports a placeholder view with a close mark that calls the dislike callback;
 * showInteractionExpressAd reports onAdShow. Banners do not slide here.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class TTNativeExpressAd {
    private final FrameLayout view;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;

    TTNativeExpressAd(Context context, AdSlot slot, int colour) {
        this.slot = slot;
        view = Placeholder.ad(context, colour);
        view.addView(Placeholder.button(context, "Close", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dislike != null) dislike.onSelected(0, "Close");
            }
        }));
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislike = callback;
    }

    public void setSlideIntervalTime(int intervalMillis) {
    }

    public void render() {
        TTAdNative.post(new Runnable() {
            @Override
            public void run() {
                listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
            }
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        TTAdNative.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(view, 0);
            }
        });
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
