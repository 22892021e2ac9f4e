/*
 * Stand-in for the cocos2d-x engine's Cocos2dxHelper, which is not rebuilt here. There is no GL
 * thread: runOnGLThread runs the task on the main looper.
 */
package org.cocos2dx.lib;

import android.os.Handler;
import android.os.Looper;

public class Cocos2dxHelper {
    public static void runOnGLThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
