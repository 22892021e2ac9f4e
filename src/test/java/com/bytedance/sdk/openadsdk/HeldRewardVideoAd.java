package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** A reward video that a test plays by hand: showing it does nothing, and its listener is kept. */
public class HeldRewardVideoAd extends TTRewardVideoAd {
    public RewardAdInteractionListener listener;

    public HeldRewardVideoAd() {
        super(new AdSlot.Builder().build());
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
    }
}
