/*
 * Both events use one map builder, so they carry the same three keys, pid, ad_id and ad_key,
 * without the show count ImpressionReporter adds. A new map is made on each call.
 */
package stats;

import java.util.HashMap;
import java.util.Map;

import addata.Ad;
import app.AppContext;
import com.melrora.base.core.stats.StatsCollector;

/**
 * Stats events of a shown Mads ad: "Mads_AdViewed" when it was fully viewed and "Mads_AdClose"
 * when the user closed it, each with the placement and the ad.
 */
public class AdStats {

    public static void reportViewed(Ad ad) {
        StatsCollector.collect(AppContext.context, "Mads_AdViewed", params(ad));
    }

    public static void reportClose(Ad ad) {
        StatsCollector.collect(AppContext.context, "Mads_AdClose", params(ad));
    }

    /**
     * Package-private, so only code in this package can call it.
     */
    static Map<String, String> params(Ad ad) {
        Map<String, String> map = new HashMap<>();
        map.put("pid", ad.getPlacementId());
        map.put("ad_id", ad.getGroupKey());
        map.put("ad_key", ad.getAdKey());
        return map;
    }
}
