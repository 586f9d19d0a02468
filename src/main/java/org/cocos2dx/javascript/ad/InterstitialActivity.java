/*
 * Shows an interstitial ad on request. Each showInter call builds a new ATInterstitial for the
 * placement in the public static field and attaches a listener whose callbacks all do nothing. It
 * then shows the ad if the SDK reports it ready, or else starts a load.
 */
package org.cocos2dx.javascript.ad;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import org.cocos2dx.javascript.AppActivity;

public class InterstitialActivity {

    /**
     * Replaced on every showInter call, so it holds only the latest instance.
     */
    public static ATInterstitial mInterstitialAd;


    private static void showInter(String url) {
        mInterstitialAd = new ATInterstitial(AppActivity.activity, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        //设置该广告位的广告监听器
        mInterstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                //插屏广告发生点击行为回调。
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                //插屏展示成功。
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                //插屏广告点击关闭。
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
                //插屏的视频播放开始。
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                //插屏的视频播放结束。
            }

            @Override
            public void onInterstitialAdVideoError(AdError errorCode) {
                //插屏的视频播放失败。
            }
        });
        // When the ad is not ready the call only loads. onInterstitialAdLoaded is empty, so a
        // finished load is not shown by this call, and the game gets no callback either way.
        if (mInterstitialAd.isAdReady()) {
            mInterstitialAd.show(AppActivity.activity);
        } else {
            mInterstitialAd.load();
        }
    }

}
