/*
 * Sends analytics events to FirebaseAnalytics through the AnalyticsBase interface; init, start,
 * logEventWithStats, logException and logStats do nothing, isEnabled returns false and getUserId
 * returns null. Each logging call fetches the FirebaseAnalytics instance for the given context and
 * logs a named event with an optional Bundle. Page tracking shares the static pageState across all
 * instances: onPageIn records a page name, and onPageOut logs only when its own page name matches
 * the recorded one.
 */
package app.callbacks;

import android.content.Context;
import android.os.Bundle;

import app.analytics.AnalyticsBase;
import app.analytics.PageInfo;
import app.AppContext;

import com.melrora.base.core.stats.StatsParam;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class FirebaseTracker extends AnalyticsBase {
    /**
     * Static, so a page recorded by one instance is the one every other instance compares against.
     */
    public static final PageState pageState = new PageState();
    public static class PageState {
        public String currentPage;
    }
    /**
     * Both flags are passed unchanged to AnalyticsBase.
     */
    public FirebaseTracker(boolean debug, boolean primary) {
        super(debug,primary);
    }

    @Override
    public void init(Context context, String key) {
    }

    @Override
    public void start() {
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void logEvent(Context context,String eventName) {
        // A null bundle logs the event with no parameters.
        FirebaseAnalytics ga = FirebaseAnalytics.getInstance(context);
        ga.logEvent(eventName, null);
    }

    @Override
    public void logEventWithLabel(Context context, String eventName, String label) {
        Bundle b = androidx.core.app.StringBundle.of("label", label);
        FirebaseAnalytics ga = FirebaseAnalytics.getInstance(context);
        ga.logEvent(eventName, b);
    }

    @Override
    public void logEventWithParams(Context context, String eventName, HashMap<String, String> params) {
        Bundle b = new Bundle();
        Set<Map.Entry<String, String>> entries = params.entrySet();
        for (Map.Entry<String, String> e : entries) {
            // Pairs with a null key or value are dropped; for {a=1, b=null} only a is sent.
            if (e.getKey() == null || e.getValue() == null)
                continue;
            b.putString(e.getKey(), e.getValue());
        }
        FirebaseAnalytics ga = FirebaseAnalytics.getInstance(context);
        ga.logEvent(eventName, b);
    }

    @Override
    public void logEventWithStats(Context context, String eventName, HashMap<String, String> stats, int retryCount) {}

    @Override
    public String getUserId() {
        return null;
    }

    @Override
    public void onPageIn(String pageTitle, PageInfo pageInfo, String msg) {
        // The page name comes from the class of the shared AppContext.context; pageTitle, pageInfo
        // and msg are not used.
        Context context = AppContext.context;
        String page = context.getClass().getName();
        // Stored before logging so a later onPageOut can match it.
        pageState.currentPage = page;
        Bundle b = androidx.core.app.StringBundle.of("name", page);
        FirebaseAnalytics ga = FirebaseAnalytics.getInstance(context);
        ga.logEvent("PageIn", b);
    }
    @Override
    public void onPageOut(String pageTitle, PageInfo pageInfo, String msg) {
        Context context = AppContext.context;
        String page = context.getClass().getName();
        // Logs only when the context class is the page onPageIn last recorded.
        if (!page.equals(pageState.currentPage)) {
            return;
        }
        // Uses the same "name" key as PageIn events.
        Bundle b = new Bundle();
        b.putString("name", page);
        FirebaseAnalytics ga = FirebaseAnalytics.getInstance(context);
        ga.logEvent("PageOut", b);
    }

    @Override
    public void logException(Context context, Throwable ex) {
    }

    @Override
    public void logStats(StatsParam param) {
    }
}
