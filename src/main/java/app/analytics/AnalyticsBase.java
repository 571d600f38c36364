/*
 * Subclasses fix debug and primary once, in the constructor; everything else is abstract. Each
 * subclass therefore supplies its own setup, events, page tracking, exception logging and stats.
 */
package app.analytics;

import android.content.Context;

import com.melrora.base.core.stats.StatsParam;

import java.util.HashMap;

/**
 * One analytics backend: events, page changes, exceptions and stats are handed to each backend.
 */
public abstract class AnalyticsBase {
    public final boolean debug;
    public final boolean primary;

    public AnalyticsBase(boolean debug, boolean primary) {
        this.debug = debug;
        this.primary = primary;
    }

    /**
     * Receives a context and a key for setup; this base class does not enforce that init runs
     * before start.
     */
    public abstract void init(Context context, String key);

    public abstract void start();

    public abstract boolean isEnabled();

    public abstract void logEvent(Context context, String eventName);

    public abstract void logEventWithLabel(Context context, String eventName, String label);

    public abstract void logEventWithParams(Context context, String eventName, HashMap<String, String> params);

    /**
     * retryCount is handed to the backend as it is, with no retry done here.
     */
    public abstract void logEventWithStats(Context context, String eventName, HashMap<String, String> stats, int retryCount);

    public abstract String getUserId();

    public abstract void onPageIn(String pageTitle, PageInfo pageInfo, String msg);

    public abstract void onPageOut(String pageTitle, PageInfo pageInfo, String msg);

    public abstract void logException(Context context, Throwable ex);

    public abstract void logStats(StatsParam param);
}
