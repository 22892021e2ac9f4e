/*
 * Vibrates the device for a short or a long fixed time through the system Vibrator, using the
 * Activity stored by init.
 */
package com.norrafen.platform;

import android.app.Activity;
import android.os.Vibrator;

public class AndroidGameApi {
    private static Activity activity;
    private static AndroidGameApi instance;

    public static AndroidGameApi getInstance() {
        if (instance == null) {
            instance = new AndroidGameApi();
        }
        return  instance;
    }

    public static void vibrateShort() {
        // init must run first. Until then activity is null, and both vibrate methods throw.
        Vibrator vibrator = (Vibrator) activity.getSystemService(activity.VIBRATOR_SERVICE);
        vibrator.vibrate(60L);// 震动60毫秒
    }

    public static void vibrateLong() {
        Vibrator vibrator = (Vibrator) activity.getSystemService(activity.VIBRATOR_SERVICE);
        vibrator.vibrate(1000L);// 震动1秒
    }

    public void init(Activity activity) {
        AndroidGameApi.activity = activity;
    }
}
