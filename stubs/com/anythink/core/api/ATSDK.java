// Stand-in for the AnyThink ad SDK, which can't be had here.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {

    public static void init(Context context, String appId, String appKey) {
        StandInFill.initialised = true;
        StandInFill.log("SDK initialised: " + appId);
    }

    public static void setNetworkLogDebug(boolean debug) {
        StandInFill.log("network log debug: " + debug);
    }

    public static void integrationChecking(Context context) {
        StandInFill.log("integration checking: the stand-in has no networks to check");
    }
}
