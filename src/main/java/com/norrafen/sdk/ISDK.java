/*
 * Adds a debug switch and an Activity-based setup call to the ad steps.
 */
package com.norrafen.sdk;

import android.app.Activity;

public interface ISDK extends IAdSDK {
    /**
     * 打开SDK是否记录日志
     */
    public void setDebug(boolean debug);

    /**
     * 初始化 SDK设置
     */
    public void initSDK(Activity activity);
}
