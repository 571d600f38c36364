/*
 * Checks that StatsEventTracker hands one event to AnalyticsService with its name, takes the page
 * from the pve_cur parameter and keeps the other parameters. AnalyticsService is cleared first, so
 * the single recorded event is the one under test.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import analytics.service.AnalyticsService;

public class StatsEventTrackerTest {
    @Test
    public void eventReachesAnalyticsWithPageAndCopiedParams() {
        AnalyticsService.clear();
        Map<String, String> params = new HashMap<>();
        params.put("pve_cur", "/home/tab");
        params.put("id", "7");
        new StatsEventTracker().trackEvent("click_game", params);

        List<AnalyticsService.Event> events = AnalyticsService.getEvents();
        assertEquals(1, events.size());
        assertEquals("click_game", events.get(0).name);
        assertEquals("/home/tab", events.get(0).page);
        assertEquals("7", events.get(0).params.get("id"));
    }
}
