// Stand-in for the outside analytics service that receives the app's stats events. It sends
// nothing anywhere: it keeps every event it received, in order, so a test can read them.
package analytics.service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AnalyticsService {

    /** One received event: its name, the page it was raised on (may be null) and its params. */
    public static final class Event {
        public final String name;
        public final String page;
        public final Map<String, String> params;

        Event(String name, String page, Map<String, String> params) {
            this.name = name;
            this.page = page;
            this.params = Collections.unmodifiableMap(new LinkedHashMap<>(params));
        }

        @Override
        public String toString() {
            return "Event{" + name + ", page=" + page + ", " + params + '}';
        }
    }

    private static final List<Event> events = new ArrayList<>();

    private AnalyticsService() {
    }

    public static synchronized void onEvent(String name, String page, Map<String, String> params) {
        events.add(new Event(name, page, params));
    }

    /** A copy of the events received so far, oldest first. */
    public static synchronized List<Event> getEvents() {
        return new ArrayList<>(events);
    }

    public static synchronized void clear() {
        events.clear();
    }
}
