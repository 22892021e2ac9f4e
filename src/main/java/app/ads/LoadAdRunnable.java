/*
 * Posted by AdManager.onCreate so the first loadAds runs on the main thread after onCreate
 * returns.
 */
package app.ads;

import android.util.Log;

public class LoadAdRunnable implements Runnable {
    public final AdManager manager;
    public LoadAdRunnable(AdManager manager) {
        this.manager = manager;
    }
    @Override
    public void run() {
        Log.d("dsAd", "开始加载广告");
        AdManager.reloadAds(manager);
    }
}
