/*
 * Shared base for ad SDK adapters. init stores the Activity and a message Handler, then calls the
 * subclass's initSDK, and showToast posts debug text to that Handler. Lifecycle hooks that need no
 * shared work are empty here. The ad methods, initSDK and the remaining lifecycle hooks are left
 * to subclasses.
 */
package com.norrafen.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public abstract class BaseSDK implements ISDK, ISDKLife {
    /**
     * Starts as true, so showToast posts messages until setDebug(false) is called.
     */
    protected boolean isDebugLog = true;
    protected Activity mainActive = null;
    protected Handler handler = null;

    public BaseSDK() {
    }

    public Handler getHandler() {
        return this.handler;
    }

    public Activity getMainActive() {
        return this.mainActive;
    }

    public abstract String getSDKName();

    public void init(Activity activity, Handler messageHandler) {
        this.mainActive = activity;
        this.handler = messageHandler;
        this.initSDK(this.mainActive);
    }

    public void onBackPressed() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onRestart() {
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void sendMessage(Message obj) {
        // handler is null until init runs, so calling this earlier throws.
        this.handler.sendMessage(obj);
    }

    @Override
    public void setDebug(boolean debug) {
        this.setDebugLog(debug);
    }

    protected void setDebugLog(boolean debugLog) {
        this.isDebugLog = debugLog;
    }

    @Override
    public void setGLSurfaceView(GLSurfaceView view, Context mainActivity) {
    }

    public void showToast(String title) {
        if (isDebugLog) {
            Message message = new Message();
            message.what = 1;
            // Joining "" + title makes obj a String even when title is null, in which case it
            // becomes the text null. what is set to 1 for the handler passed to init.
            message.obj = "" + title;
            this.sendMessage(message);
        }
    }
}
