/*
 * Holds one stats event's context, type and params, and passes all three to StatsCollector.collect
 * when report() runs.
 */
package event;

import android.content.Context;

import com.melrora.base.core.stats.StatsCollector;

import java.util.Map;

/**
 * One stats event: its type (e.g. "show_ve", "click_ve", "result_content") and its params, which
 * name the page under "pve_cur". Nothing is sent until report() is called.
 */
public class EventReporter {
    private final Context context;
    private final String eventType;
    /**
     * The map is stored as given, not copied, so changes the caller makes before report() show up
     * in what is collected.
     */
    private final Map<String, ?> params;

    /** extra is unused: every caller passes null. */
    public EventReporter(Context context, String eventType, Map<String, ?> params, Object extra) {
        this.context = context;
        this.eventType = eventType;
        this.params = params;
    }

    public void report() {
        StatsCollector.collect(context, eventType, params);
    }
}
