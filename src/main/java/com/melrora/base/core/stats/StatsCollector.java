/*
 * Prepares stats events before handing them to AnalyticsService. collect converts the params to an
 * ordered map of strings. The rate overload samples calls before delegating to collect.
 */
package com.melrora.base.core.stats;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import analytics.service.AnalyticsService;

/**
 * Hands stats events to the analytics service. Every param value is sent as a string, and the
 * page is the event's "pve_cur" param (null when it has none).
 */
public class StatsCollector {

    private static final Random RANDOM = new Random();

    public static void collect(Context context, String eventId, Map<String, ?> params) {
        Map<String, String> values = new LinkedHashMap<>();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                // Null values stay null instead of becoming the string "null", and the order of
                // the caller's map is kept.
                values.put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
        }
        // A null or empty params map still sends the event, with an empty map and a null page.
        AnalyticsService.onEvent(eventId, values.get("pve_cur"), values);
    }

    /**
     * rate is the percentage of calls that are reported: 100 reports every call, 10 about one in
     * ten.
     */
    public static void collect(Context context, String eventId, Map<String, ?> params, int rate) {
        // nextInt(100) gives 0 to 99, and the call goes ahead when the draw is below rate, so rate
        // 25 lets 25 of the 100 values through. A rate of 100 or more skips the draw and always
        // reports. A rate of 0 or less never reports.
        if (rate < 100 && RANDOM.nextInt(100) >= rate) {
            return;
        }
        collect(context, eventId, params);
    }
}
