// Stand-in for the Cocos2d-x engine's script bridge (the engine can't be had here): the script
// that Java hands to the game is logged instead of run.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}
