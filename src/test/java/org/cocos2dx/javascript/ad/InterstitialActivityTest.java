/*
 * Checks that successive calls to InterstitialActivity's private static showInter alternate
 * between loading and showing. The game is started through SplashAdShowActivityTest's helper and
 * showInter is reached by reflection. The main looper is idled after each call so the stub SDK's
 * posted load and show callbacks run before readiness is asserted.
 */
package org.cocos2dx.javascript.ad;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class InterstitialActivityTest {

    @Test
    public void firstCallLoadsTheNextShowsAndTheThirdLoadsAgain() throws Exception {
        SplashAdShowActivityTest.startGame();
        Method showInter = InterstitialActivity.class.getDeclaredMethod("showInter", String.class);
        showInter.setAccessible(true);

        showInter.invoke(null, "");
        shadowOf(getMainLooper()).idle();
        assertTrue(InterstitialActivity.mInterstitialAd.isAdReady());
        showInter.invoke(null, "");
        shadowOf(getMainLooper()).idle();
        // A show takes the ready ad out of the stub's set, so readiness drops here.
        assertFalse(InterstitialActivity.mInterstitialAd.isAdReady());
        showInter.invoke(null, "");
        shadowOf(getMainLooper()).idle();
        assertTrue(InterstitialActivity.mInterstitialAd.isAdReady());
    }
}
