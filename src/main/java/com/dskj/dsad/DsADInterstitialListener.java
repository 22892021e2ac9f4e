package com.dskj.dsad;

/**
 * Told when an interstitial video starts and when it closes.
 */
public interface DsADInterstitialListener {
    void onStart();

    void onClose();
}
