/*
 * Checks that FirebaseTracker sends plain, labelled and parameterised events, plus page-in and
 * page-out events, to FirebaseAnalytics in call order. The recorded events are cleared first, so
 * indexes 0 to 4 match the five calls that should each log one. Page-out depends on shared static
 * page state set by page-in; the test changes that state between two page-out calls to check both
 * outcomes.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Bundle;

import app.AppContext;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirebaseTrackerTest {
    @Test
    public void eventsAndPageChangesAreLogged() {
        Application app = RuntimeEnvironment.getApplication();
        // Set before any logging; the expected page-in name is the application's class name, not
        // the title passed in.
        AppContext.context = app;
        FirebaseAnalytics.clear();
        // isEnabled() is false for this tracker, yet the five events below are still expected to
        // be recorded.
        FirebaseTracker tracker = new FirebaseTracker(false, true);
        assertFalse(tracker.isEnabled());

        tracker.logEvent(app, "open");
        tracker.logEventWithLabel(app, "tap", "banner");
        HashMap<String, String> params = new HashMap<>();
        params.put("k", "v");
        // A null value is expected to be left out of the sent bundle, which must hold only k.
        params.put("dropped", null);
        tracker.logEventWithParams(app, "with_params", params);
        tracker.onPageIn("title", null, null);
        // Same page as the last page-in: page-out is logged.
        tracker.onPageOut("title", null, null);
        // Not the last page-in's page: no page-out.
        FirebaseTracker.pageState.currentPage = "other.Page";
        tracker.onPageOut("title", null, null);

        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getEvents();
        assertEquals(5, events.size());
        assertNull(events.get(0).params);
        assertEquals("banner", events.get(1).params.getString("label"));
        Bundle sent = events.get(2).params;
        assertEquals(1, sent.size());
        assertEquals("v", sent.getString("k"));
        assertEquals("PageIn", events.get(3).name);
        assertEquals(app.getClass().getName(), events.get(3).params.getString("name"));
        assertEquals("PageOut", events.get(4).name);
    }
}
