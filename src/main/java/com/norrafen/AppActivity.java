/*
 * Uses an empty FrameLayout as content and gives AndroidGameApi this activity. It then registers
 * DSAdSdk1 under the key "SUPER_DREAM" and initialises that key with the toast handler and debug
 * set to true. Each lifecycle, intent, result, permission, state and configuration callback runs
 * the Activity's own code first, then passes the same arguments to the SDKStrategy singleton. Back
 * press is the exception and reaches SDKStrategy first.
 */
package com.norrafen;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.norrafen.platform.AndroidGameApi;
import com.norrafen.sdk.SDKStrategy;
import com.norrafen.sdk.impl.dasdk.DSAdSdk1;

/**
 * The game's activity: starts the vibration API and the ad SDK, and forwards its lifecycle to the
 * ad SDK.
 */
public class AppActivity extends Activity {
    /** Shows the text of a message with what == 1 as a toast (BaseSDK.showToast). */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        // Bound to the main looper, so a toast requested from any thread is shown on the UI
        // thread; other what values are dropped.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // obj must be a String or this cast throws.
                Toast.makeText(AppActivity.this, (String) msg.obj, Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        AndroidGameApi.getInstance().init(this);
        // This line picks the channel: the DSAdSdk* wrapper this build registers.
        SDKStrategy.getInstance().registSDKClazz("SUPER_DREAM", DSAdSdk1.class.getName());
        // Must come after registSDKClazz with the same key. The final true is the debug flag;
        // AppActivityTest shows that false gives the ad manager debug off and no toasts.
        SDKStrategy.getInstance().init("SUPER_DREAM", this, handler, true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Every forwarder calls super first, so the SDK layer sees the activity already in its new
        // state.
        SDKStrategy.getInstance().onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKStrategy.getInstance().onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarding resume is what lets the ad layer start a splash when the app comes back from
        // the background.
        SDKStrategy.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKStrategy.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKStrategy.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SDKStrategy.getInstance().onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKStrategy.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKStrategy.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SDKStrategy.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SDKStrategy.getInstance().onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        SDKStrategy.getInstance().onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        SDKStrategy.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // Forwarded before super because super.onBackPressed may finish the activity.
        SDKStrategy.getInstance().onBackPressed();
        super.onBackPressed();
    }
}
