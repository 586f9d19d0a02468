package org.cocos2dx.javascript.ad;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import com.anythink.core.api.StandInFill;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashAdShowActivityTest {

    /** Starts the launcher activity and follows it into the game, as a player's start does. */
    static AppActivity startGame() {
        // An earlier test's overlay belongs to a window that Robolectric has since torn down.
        BannerActivity.frameLayout = null;
        SplashAdShowActivity splash = Robolectric.buildActivity(SplashAdShowActivity.class).setup().get();
        // Ten seconds of looper time outlasts the fill at fillMillis 0 plus the countdown, so the
        // splash has started the game by now.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(AppActivity.class, next).setup().get();
    }

    static void goOffline() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    private static void assertWentToGame(SplashAdShowActivity splash) {
        assertEquals(AppActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashAdShowsInItsContainerThenTheGameStarts() {
        SplashAdShowActivity splash = Robolectric.buildActivity(SplashAdShowActivity.class).setup().get();
        // idle runs only the tasks that are due now, so the fill has placed the ad but the
        // countdown has not ended and nothing has started yet.
        shadowOf(getMainLooper()).idle();
        assertEquals(1, splash.container.getChildCount());
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertWentToGame(splash);
        assertEquals(0, splash.container.getChildCount());
    }

    @Test
    public void withoutNetworkTheGameStartsAtOnce() {
        goOffline();
        SplashAdShowActivity splash = Robolectric.buildActivity(SplashAdShowActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertWentToGame(splash);
    }

    @Test
    public void adThatLoadsAfterTheTimeoutIsDroppedAndTheGameStartsOnce() {
        // 6000 ms outlasts the fetch timeout, so the game must start within 5 seconds; the late
        // fill that follows must neither add the ad nor start the game again.
        StandInFill.fillMillis = 6000;
        try {
            SplashAdShowActivity splash = Robolectric.buildActivity(SplashAdShowActivity.class).setup().get();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertWentToGame(splash);
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
            assertEquals(0, splash.container.getChildCount());
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            // Reset because fillMillis is static and would delay every later load.
            StandInFill.fillMillis = 0;
        }
    }

    @Test
    @Config(qualifiers = "w2340dp-h1080dp-land")
    public void landscapeContainerTakesNineTenthsOfTheWidth() {
        ViewGroup.LayoutParams size = Robolectric.buildActivity(SplashAdShowActivity.class).setup().get().container.getLayoutParams();
        // With no density qualifier Robolectric uses mdpi, 1 px per dp, so nine tenths of 2340 is
        // 2106 and the height is the full 1080.
        assertEquals(2106, size.width);
        assertEquals(1080, size.height);
    }
}
