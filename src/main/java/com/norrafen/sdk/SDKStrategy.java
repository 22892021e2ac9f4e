/*
 * Process-wide holder that picks one ad SDK adapter at run time. registSDKClazz maps a key to a
 * class name. init then builds that class by reflection, sets its debug flag and initialises it
 * with the Activity and the Handler. JsbFunction reads the chosen adapter through getSdk, and the
 * Activity's lifecycle calls pass through the on* methods to it. A key must be registered before
 * init uses it. Until an init succeeds, getSdk returns null and every forwarder does nothing.
 */
package com.norrafen.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class SDKStrategy {

    private BaseSDK sdk = null;
    private static SDKStrategy instance;
    private Activity mainActive;

    /**
     * Creates the single instance on first use, so registrations and the chosen SDK last as long
     * as the process.
     */
    public static SDKStrategy getInstance() {
        if (instance == null) {
            instance = new SDKStrategy();
        }

        return instance;
    }

    /**
     * Returns the Activity given to the latest init. It is set even when that init fails to build
     * an SDK.
     */
    public Context getContext() {
        return mainActive;
    }

    public BaseSDK getSdk() {
        return sdk;
    }

    /**
     * Maps each key to a fully qualified class name. Registering a key again replaces the earlier
     * name.
     */
    private Map<String, String> sdkClazzPathMap = new HashMap<>();

    public boolean init(String key, Activity activity, Handler messageHandler, boolean debug) {
        this.mainActive = activity;
        // For an unregistered key clazzName is null. Class.forName then throws, and the catch
        // below swallows it and drops any earlier SDK, so init returns false.
        String clazzName = sdkClazzPathMap.get(key);

        try {
            // The class needs a public no-argument constructor and must extend BaseSDK. A missing
            // class, a failing constructor or a wrong type all end in the catch below.
            sdk = (BaseSDK) Class.forName(clazzName).newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            sdk = null;
        }

        if (sdk != null) {
            // setDebug runs before init, so initSDK sees the debug argument.
            sdk.setDebug(debug);
            sdk.init(this.mainActive, messageHandler);
            return true;
        }
        return false;
    }

    public boolean registSDKClazz(String key, String clazzName) {
        this.sdkClazzPathMap.put(key, clazzName);
        return true;
    }

    public void onNewIntent(Intent intent) {
        if (sdk != null) {
            sdk.onNewIntent(intent);
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (sdk != null) {
            sdk.onConfigurationChanged(newConfig);
        }
    }

    public void onActivityResult(
            int requestCode, int resultCode, Intent data) {
        if (sdk != null) {
            sdk.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        if (sdk != null) {
            sdk.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void onDestroy() {
        if (sdk != null) {
            sdk.onDestroy();
        }
    }

    public void onResume() {
        if (sdk != null) {
            sdk.onResume();
        }
    }

    public void onPause() {
        if (sdk != null) {
            sdk.onPause();
        }
    }

    public void onRestart() {
        if (sdk != null) {
            sdk.onRestart();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (sdk != null) {
            sdk.onSaveInstanceState(outState);
        }
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (sdk != null) {
            sdk.onRestoreInstanceState(savedInstanceState);
        }
    }

    public void onBackPressed() {
        if (sdk != null) {
            sdk.onBackPressed();
        }
    }

    public void onStop() {
        if (sdk != null) {
            sdk.onStop();
        }
    }

    public void onStart() {
        if (sdk != null) {
            sdk.onStart();
        }
    }
}
