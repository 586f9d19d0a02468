// Stand-in for the AnyThink ad SDK, which can't be had here: a filled splash ad is a plain solid view
// in the container, dismissed after a short countdown. A load slower than the fetch timeout reports
// the timeout, then still answers, flagged as late.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInFill;

public class ATSplashAd {
    private static final int COUNTDOWN_MILLIS = 3000;
    private final Context context;
    private final String placementId;
    private final ATSplashAdListener listener;
    private final int fetchAdTimeout;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * defaultAdSourceConfig is ignored in this stub, while the SDK reads it as a default ad source
     * to load from.
     */
    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout, String defaultAdSourceConfig) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
        this.fetchAdTimeout = fetchAdTimeout;
    }

    public void loadAd() {
        long deadline = SystemClock.uptimeMillis() + fetchAdTimeout;
        Runnable timeout = listener::onAdLoadTimeout;
        handler.postDelayed(timeout, fetchAdTimeout);
        StandInFill.load(context, "splash", placementId, () -> {
            handler.removeCallbacks(timeout);
            listener.onAdLoaded(SystemClock.uptimeMillis() >= deadline);
        }, error -> {
            handler.removeCallbacks(timeout);
            listener.onNoAdError(error);
        });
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
        handler.postDelayed(() -> {
            StandInFill.log("splash closed: " + placementId);
            listener.onAdDismiss(info, null);
        }, COUNTDOWN_MILLIS);
    }
}
