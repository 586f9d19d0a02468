/*
 * Game screen: after the engine's own onCreate it stores itself in the static activity field, then
 * asks the banner singleton to load its banner into this activity.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.javascript.ad.BannerActivity;
import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    /** The running game activity, which the ad classes use to reach the UI and GL threads. */
    public static AppActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        BannerActivity.getInstance().bannarloadAd(this);
    }
}
