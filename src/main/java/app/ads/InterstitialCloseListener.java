/*
 * Interstitial listener that, once the full-screen video closes, tries to show a plaque; if none
 * is ready, showPlaque starts loading instead and its false result is ignored.
 */
package app.ads;

import android.util.Log;

import com.dskj.dsad.DsADInterstitialListener;

public class InterstitialCloseListener implements DsADInterstitialListener {
    public final AdManager manager;
    public InterstitialCloseListener(AdManager manager) {
        this.manager = manager;
    }
    @Override
    public void onStart() {
    }
    @Override
    public void onClose() {
        if (AdManager.isDebug(manager)) {
            Log.d("dsAd", "run in openPlaque7");
        }
        AdManager.tryShowPlaque(manager);
    }
}
