/*
 * Loads a rewarded video on request and plays it as soon as it has loaded. It reports to the
 * game's JavaScript through onVideoBack with a code: 0 on reward, 1 on close, 2 on load failure.
 * Each showVideo call puts a fresh ad object and listener in the shared static field.
 */
package org.cocos2dx.javascript.ad;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AdRewardedVideo {

    private static ATRewardVideoAd mRewardVideoAd;

    private static void showVideo(String json) {
        mRewardVideoAd = new ATRewardVideoAd(AppActivity.activity, "YOUR_REWARDED_VIDEO_PLACEMENT_ID");
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // Showing from the load callback makes each request one load-then-play step, with
                // no separate show call.
                mRewardVideoAd.show(AppActivity.activity);
            }

            @Override
            public void onRewardedVideoAdFailed(AdError failError) {
                // evalString runs JavaScript, which Cocos requires on the GL thread, so every
                // report is posted there rather than run inside this callback.
                AppActivity.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("onVideoBack(2)");
                    }
                });
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {

            }

            // A playback failure sends no code to the game.
            @Override
            public void onRewardedVideoAdPlayFailed(AdError errorCode, ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                AppActivity.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("onVideoBack(1)");
                    }
                });
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {

            }

            @Override
            public void onReward(ATAdInfo entity) {
                // A finished view can trigger both this and the close callback, so the game may
                // receive 0 and then 1 for one video.
                AppActivity.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("onVideoBack(0)");
                    }
                });
            }
        });
        //加载广告素材
        mRewardVideoAd.load();
    }
}
