package org.cocos2dx.javascript.ad;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdRewardedVideoTest {

    /** Calls showVideo as the script does through the engine's bridge, and lets the ad run. */
    private static void showVideoFromScript() throws Exception {
        Method showVideo = AdRewardedVideo.class.getDeclaredMethod("showVideo", String.class);
        showVideo.setAccessible(true);
        showVideo.invoke(null, "{}");
        // idle runs the tasks that are due now; with StandInFill.fillMillis at 0 that includes the
        // load answer and the posted playback.
        shadowOf(getMainLooper()).idle();
    }

    private static List<String> scriptsSent() {
        // Log order is send order, so the list checks the sequence as well as the content.
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void eachCallPlaysTheVideoAndSendsRewardThenClose() throws Exception {
        SplashAdShowActivityTest.startGame();
        showVideoFromScript();
        showVideoFromScript();
        assertEquals(List.of("onVideoBack(0)", "onVideoBack(1)", "onVideoBack(0)", "onVideoBack(1)"), scriptsSent());
    }

    @Test
    public void failedLoadSendsTwo() throws Exception {
        SplashAdShowActivityTest.goOffline();
        SplashAdShowActivityTest.startGame();
        showVideoFromScript();
        assertEquals(List.of("onVideoBack(2)"), scriptsSent());
    }
}
