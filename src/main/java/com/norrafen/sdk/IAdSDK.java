/*
 * Declares the create, load and show steps for banner, full-screen and reward ads, plus a close
 * step for banners only. JsbFunction reaches these through SDKStrategy's current SDK. The DSAdSdk
 * classes leave every create and load step empty.
 */
package com.norrafen.sdk;

public interface IAdSDK {
    /**
     * 创建banner广告
     */
    public void createBannerVideo();

    /**
     * 加载banner广告
     */
    public void loadBannerVideo();

    /**
     * 展示banner广告
     */
    public void showBannerVideo();

    /**
     * 关闭banner广告
     */
    public void closeBannerVideo();

    /**
     * 创建全屏视频
     */
    public void createFullScreenVideo();

    /**
     * 加载全屏视频
     */
    public void loadFullScreenVideo();

    /**
     * 展示全屏视频
     */
    public void showFullScreenVideo();

    /**
     * 创建激励视频
     */
    public void createRewardVideo();

    /**
     * 加载激励视频
     */
    public void loadRewardVideo();

    /**
     * 展示激励视频
     */
    public void showRewardVideo();
}
