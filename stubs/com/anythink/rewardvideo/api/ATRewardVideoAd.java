// Stand-in for the AnyThink ad SDK, which can't be had here: a shown video plays at once to its end,
// earns the reward and closes.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInFill;

public class ATRewardVideoAd {
    private final Context context;
    private final String placementId;
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInFill.load(context, "rewarded video", placementId, listener::onRewardedVideoAdLoaded, listener::onRewardedVideoAdFailed);
    }

    public void show(Activity activity) {
        if (!StandInFill.show("rewarded video", placementId)) {
            return;
        }
        ATAdInfo info = new ATAdInfo();
        StandInFill.post(() -> {
            listener.onRewardedVideoAdPlayStart(info);
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onReward(info);
            StandInFill.log("rewarded video closed: " + placementId);
            listener.onRewardedVideoAdClosed(info);
        });
    }
}
