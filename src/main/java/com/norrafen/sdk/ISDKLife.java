/*
 * Lists the Activity lifecycle and result hooks that an SDK adapter receives, plus a GL surface
 * handoff. SDKStrategy forwards every hook here except setGLSurfaceView to its current SDK, and
 * only when an SDK exists.
 */
package com.norrafen.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

public interface ISDKLife {
    public abstract void onActivityResult(
            int requestCode, int resultCode, Intent data);

    public abstract void onBackPressed();

    public abstract void onConfigurationChanged(
            Configuration newConfig);

    public abstract void onDestroy();

    public abstract void onNewIntent(Intent intent);

    public abstract void onPause();

    public abstract void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults);

    public abstract void onRestart();

    public abstract void onRestoreInstanceState(Bundle savedInstanceState);

    public abstract void onResume();

    public abstract void onSaveInstanceState(Bundle outState);

    public abstract void onStart();

    public abstract void onStop();

    /**
     * SDKStrategy does not forward this, and BaseSDK leaves it empty, so it has an effect only
     * when called on the SDK directly.
     */
    public abstract void setGLSurfaceView(GLSurfaceView cocos2dxGLSurfaceView, Context mainActivity);
}
