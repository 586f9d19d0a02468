// Stand-in for the AnyThink ad SDK, which can't be had here: a filled splash ad is a plain solid view
// in the container, dismissed after a short countdown.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInFill;

public class ATSplashAd {
    private static final int COUNTDOWN_MILLIS = 3000;
    private final Context context;
    private final String placementId;
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout, String defaultAdSourceConfig) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        StandInFill.load(context, "splash", placementId, () -> listener.onAdLoaded(false), listener::onNoAdError);
    }

    public boolean isAdReady() {
        return StandInFill.isReady(placementId);
    }

    public void show(Activity activity, ViewGroup container) {
        if (!StandInFill.show("splash", placementId)) {
            return;
        }
        View ad = new View(activity);
        ad.setBackgroundColor(Color.rgb(255, 152, 0));
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ATAdInfo info = new ATAdInfo();
        StandInFill.post(() -> listener.onAdShow(info));
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            StandInFill.log("splash closed: " + placementId);
            listener.onAdDismiss(info, null);
        }, COUNTDOWN_MILLIS);
    }
}
