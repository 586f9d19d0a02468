// Stand-in for the AnyThink ad SDK, which can't be had here: a filled banner is a plain solid bar of
// banner height with a close button.
package com.anythink.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInFill;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInFill.load(getContext(), "banner", placementId, () -> {
            listener.onBannerLoaded();
            StandInFill.show("banner", placementId);
            setBackgroundColor(Color.rgb(21, 101, 192));
            setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
            Button close = new Button(getContext());
            close.setText("Close");
            close.setOnClickListener(v -> {
                StandInFill.log("banner closed: " + placementId);
                listener.onBannerClose(new ATAdInfo());
            });
            addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
            // onBannerShow fires here straight after the fill, whether or not the view is on
            // screen; the SDK reports a show only once the banner is displayed.
            listener.onBannerShow(new ATAdInfo());
        }, listener::onBannerFailed);
    }
}
