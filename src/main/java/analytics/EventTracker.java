/*
 * Sends one named event with an empty parameter map through the stats collector, using the global
 * application context.
 */
package analytics;

import app.AppContext;

import com.melrora.base.core.stats.StatsCollector;

import java.util.HashMap;

/**
 * Attribution events, each named by its event token (e.g. "ql25tw" for a rewarded-video click).
 */
public class EventTracker {

    public static void track(String eventToken) {
        StatsCollector.collect(AppContext.context, eventToken, new HashMap<String, String>());
    }
}
