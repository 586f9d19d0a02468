/*
 * Robolectric tests of the banner overlay: each test starts the game afresh, and its onCreate
 * begins the banner load; the tests then check where the overlay sits and how the script's show
 * and hide calls change its visibility.
 */
package org.cocos2dx.javascript.ad;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerActivityTest {

    @Before
    public void startGame() {
        SplashAdShowActivityTest.startGame();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void scriptShowsAndHidesTheLoadedBanner() {
        assertNotNull(BannerActivity.frameLayout.getParent());
        assertEquals(View.GONE, BannerActivity.frameLayout.getVisibility());
        assertEquals(1, BannerActivity.getInstance().mBannerView.getChildCount());

        BannerActivity.showBanner("");
        assertEquals(View.VISIBLE, BannerActivity.frameLayout.getVisibility());
        BannerActivity.hideBanner();
        assertEquals(View.GONE, BannerActivity.frameLayout.getVisibility());
    }

    @Test
    public void closingTheBannerLeavesTheOverlayInTheWindow() {
        View banner = BannerActivity.getInstance().mBannerView;
        BannerActivity.getInstance().mBannerView.getChildAt(0).performClick();
        assertNull(banner.getParent());
        assertNotNull(BannerActivity.frameLayout.getParent());
    }
}
