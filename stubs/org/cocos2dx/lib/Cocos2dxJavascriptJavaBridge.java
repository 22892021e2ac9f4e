/*
 * Stand-in for the cocos2d-x engine's JavaScript bridge, which is not rebuilt here. There is no
 * script engine: evalString logs the script it is given, so the game-side callbacks can be seen.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.d("Cocos2dxJavascriptJavaBridge", "evalString: " + script);
    }
}
