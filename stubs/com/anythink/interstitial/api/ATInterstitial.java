// Stand-in for the AnyThink ad SDK, which can't be had here: a shown interstitial opens and closes at
// once.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInFill;

public class ATInterstitial {
    private final Context context;
    private final String placementId;
    private ATInterstitialExListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return StandInFill.isReady(placementId);
    }

    public void load() {
        StandInFill.load(context, "interstitial", placementId, listener::onInterstitialAdLoaded, listener::onInterstitialAdLoadFail);
    }

    /**
     * The activity argument is ignored in this stub, while the SDK uses it to open the
     * interstitial's own screen.
     */
    public void show(Activity activity) {
        if (!StandInFill.show("interstitial", placementId)) {
            return;
        }
        ATAdInfo info = new ATAdInfo();
        StandInFill.post(() -> {
            listener.onInterstitialAdShow(info);
            StandInFill.log("interstitial closed: " + placementId);
            listener.onInterstitialAdClose(info);
        });
    }
}
