/*
 * Shows a banner ad in its own window strip pinned to the bottom of the screen, above the game
 * view. bannarloadAd must run first: it creates the shared transparent RelativeLayout, adds it
 * hidden through the WindowManager, and starts the banner load into it. After that, the static
 * showBanner and hideBanner only toggle that layout's visibility on the UI thread. Calling
 * bannarloadAd again detaches the old layout before building a new one.
 */
package org.cocos2dx.javascript.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import org.cocos2dx.javascript.AppActivity;

public class BannerActivity {

    private static BannerActivity mInstance;

    /**
     * Creates the single shared instance on the first call; later calls return the same object.
     */
    public static BannerActivity getInstance() {
        if (mInstance == null) {
            mInstance = new BannerActivity();
        }
        return mInstance;
    }

    /**
     * Static and null until bannarloadAd runs, so showBanner and hideBanner must not be called
     * before it.
     */
    public static RelativeLayout frameLayout;
    ATBannerView mBannerView;
    private ViewManager mWindowManager; //windows窗口管理对象。

    public static void hideBanner() {
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                frameLayout.setVisibility(View.GONE);
            }
        });
    }

    public static void showBanner(String a) {
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                frameLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    public void bannarloadAd(final AppActivity activity) {
        // On a repeat call the old layout is removed through the WindowManager saved by the
        // previous call; on the first call frameLayout is null and this is skipped.
        if (frameLayout != null) {
            if (frameLayout.getParent() != null) {
                mWindowManager.removeView(frameLayout);
            }
        }
        frameLayout = new RelativeLayout(activity);
        frameLayout.setBackgroundColor(Color.parseColor("#00000000"));
        frameLayout.getBackground().setAlpha(0);

        //传入WindowManager.LayoutParams初始化布局参数

        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();

        // Full screen width, the banner's own height, bottom-centred; FLAG_NOT_FOCUSABLE keeps key
        // input going to the activity's window instead of this one.
        windowParams.width = AppActivity.activity.getResources().getDisplayMetrics().widthPixels;
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        mWindowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        mWindowManager.addView(frameLayout, windowParams);
        // Starts hidden, so the banner appears only after showBanner.
        frameLayout.setVisibility(View.GONE);

        loadBanner();
    }

    public void loadBanner() {
        mBannerView = new ATBannerView(AppActivity.activity);
        mBannerView.setPlacementId("YOUR_BANNER_PLACEMENT_ID");
        frameLayout.addView(mBannerView);
        mBannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {

            }

            @Override
            public void onBannerFailed(AdError adError) {

            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {

            }

            @Override
            public void onBannerShow(ATAdInfo entity) {

            }

            @Override
            public void onBannerClose(ATAdInfo entity) {
                // Closing detaches the banner view but leaves frameLayout in the window; showing a
                // new banner needs another loadBanner or bannarloadAd.
                if (mBannerView != null) {
                    if (mBannerView.getParent() != null) {
                        ((ViewGroup) mBannerView.getParent()).removeView(mBannerView);
                    }
                }
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {

            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {

            }
        });
        mBannerView.loadAd();
    }
}
