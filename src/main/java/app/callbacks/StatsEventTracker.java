package app.callbacks;

import androidx.annotation.NonNull;

import app.AppContext;
import app.sdk.EventTracker;

import com.melrora.base.core.stats.StatsCollector;

import java.util.HashMap;
import java.util.Map;

public class StatsEventTracker implements EventTracker {
    @Override
    public void trackEvent(@NonNull String eventName, @NonNull Map<String, String> map) {
        // StatsCollector gets a copy, so anything done to it leaves the caller's map as it was.
        HashMap<String, String> apmStats = new HashMap<>(map);
        StatsCollector.collect(AppContext.context,eventName, apmStats);
    }
}
