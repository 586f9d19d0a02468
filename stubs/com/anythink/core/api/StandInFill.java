// Stand-in for the AnyThink ad SDK, which can't be had here: the fill rules that every kind of ad
// shares. Nothing is fetched; a load fills when the SDK is initialised and the device is online.
package com.anythink.core.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

public final class StandInFill {
    static boolean initialised;
    /** Placements that hold a filled ad not yet shown. */
    private static final Set<String> READY = new HashSet<>();
    /** How long a load takes to answer; a test of a slow network raises it. */
    public static long fillMillis;

    /** Loads an ad of the placement; the result is posted to the main looper, as the SDK does. */
    public static void load(Context context, String kind, String placementId, Runnable filled, Consumer<AdError> failed) {
        log(kind + " loading: " + placementId);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            String why = !initialised ? "SDK not initialised" : network == null || !network.isConnected() ? "no network connection" : null;
            if (why == null) {
                READY.add(placementId);
                log(kind + " filled: " + placementId);
                filled.run();
            } else {
                log(kind + " load failed: " + why);
                failed.accept(new AdError(why));
            }
        }, fillMillis);
    }

    public static boolean isReady(String placementId) {
        return READY.contains(placementId);
    }

    /** Takes the placement's ready ad for showing; false when it has none. */
    public static boolean show(String kind, String placementId) {
        boolean ready = READY.remove(placementId);
        log(kind + (ready ? " shown: " : " not ready, nothing shown: ") + placementId);
        return ready;
    }

    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    public static void log(String message) {
        Log.i("AnyThink", message);
    }
}
