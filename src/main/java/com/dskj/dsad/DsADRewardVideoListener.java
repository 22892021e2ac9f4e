package com.dskj.dsad;

/**
 * Told when a reward video starts, grants its reward, closes or fails.
 */
public interface DsADRewardVideoListener {
    void onStart();

    void onReward();

    void onClose();

    void onError(String code, String message);
}
