// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves.
// Not an SDK class: the stand-in's shared switches. Every load ends on the main thread; a unit id
// put in failingUnitIds ends its loads with a load error instead (tests use it).
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class StandInAds {
    public static final Set<String> failingUnitIds = new HashSet<>();

    public static boolean fails(String unitId) {
        return failingUnitIds.contains(unitId);
    }

    public static AdError noFill(String unitId) {
        return new AdError("4001", "no fill for " + unitId);
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
