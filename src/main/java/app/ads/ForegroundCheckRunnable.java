/*
 * Posted by onPause with a one-second delay, it finds this app's process among the running
 * processes and stores in AdManager.inForeground whether its importance is IMPORTANCE_FOREGROUND.
 */
package app.ads;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ForegroundCheckRunnable implements Runnable {
    public final AdManager manager;

    public ForegroundCheckRunnable(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        ActivityManager am = (ActivityManager) AdManager.getActivity(manager).getSystemService(Context.ACTIVITY_SERVICE);
        // With no service, no process list or no entry named after the package, the flag keeps its
        // previous value.
        if (am == null) return;
        List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
        if (infos == null) return;
        for(final ActivityManager.RunningAppProcessInfo info: infos) {
            if (info.processName.equals(AdManager.getActivity(manager).getPackageName())) {
                AdManager.inForeground =  (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
            }
        }
    }
}
