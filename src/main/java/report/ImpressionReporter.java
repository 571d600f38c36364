/*
 * Bumps the ad's showCount field before building the event map. It then reports the placement id,
 * group key, ad key and the getShowCount value as strings.
 */
package report;

import java.util.HashMap;
import java.util.Map;

import addata.Ad;
import app.AppContext;
import com.melrora.base.core.stats.StatsCollector;

/**
 * Counts an impression of a Mads ad on the ad (its show count) and reports it as a "Mads_AdShow"
 * stats event with the placement and the ad.
 */
public class ImpressionReporter {

    public static void reportImpression(Ad ad) {
        // Each call counts again for the same ad; nothing here resets showCount.
        ad.showCount++;
        Map<String, String> map = new HashMap<>();
        map.put("pid", ad.getPlacementId());
        map.put("ad_id", ad.getGroupKey());
        map.put("ad_key", ad.getAdKey());
        map.put("show_count", String.valueOf(ad.getShowCount()));
        StatsCollector.collect(AppContext.context, "Mads_AdShow", map);
    }
}
