/*
 * Stand-in for the ad SDK's splash ad (the ad service is not rebuilt): a placeholder view with a
 * skip mark, which reports onAdTimeOver once it has been shown for its display time.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public class TTSplashAd {
    static final long DISPLAY_MILLIS = 3000;
    private final FrameLayout view;
    private AdInteractionListener listener;

    TTSplashAd(Context context) {
        view = Placeholder.ad(context, Placeholder.SPLASH);
        view.addView(Placeholder.button(context, "Skip", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdSkip();
            }
        }));
    }

    public View getSplashView() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onAdTimeOver();
            }
        }, DISPLAY_MILLIS);
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public interface AdInteractionListener {
        void onAdSkip();

        void onAdTimeOver();
    }
}
