/*
 * Sends one start_friend_process event through StatsCollector. It carries the package name,
 * whether the start was background or foreground, whether it succeeded or failed, and the reason.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;

import com.melrora.base.core.stats.StatsCollector;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * App code that reports the outcome of one friend-process start as a stats event.
 */
public final class FriendProcessStats {

    public static void report(Context context, boolean background, String pkgName, boolean success, String reason) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("pkg_name", pkgName);
        params.put("portal", background ? "background" : "foreground");
        params.put("result", success ? "success" : "failed");
        // reason may be null, and StatsCollector then sends a null value for it.
        params.put("reason", reason);
        StatsCollector.collect(context, "start_friend_process", params);
    }
}
