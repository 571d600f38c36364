/*
 * Collects ads into groups that share a group key, orders the ads within each group, checks single
 * ads against a pair of flags, and reports per-group totals and values taken from the first ad.
 * getFirstType and getFirstTime read whichever ad is at index 0, so their result depends on
 * whether sortGroups has run on the group.
 */
package ad.cache;

import android.util.Pair;

import ay.AdConfig;
import addata.Ad;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import wj.AdComparator;

public final class AdGroup {

    public final List<Ad> ads = new ArrayList<>();

    public RandomSeed seed;

    /**
     * Groups come out in HashMap iteration order, not input order, while the ads inside a group
     * keep the order they had in the input list.
     */
    public static List<AdGroup> groupByAdId(List<Ad> ads) {
        List<AdGroup> groups = new ArrayList<>();
        Map<String, AdGroup> groupMap = new HashMap<>();
        for (Ad ad : ads) {
            String groupKey = ad.getGroupKey();
            AdGroup adGroup = groupMap.get(groupKey);
            if (adGroup == null) {
                adGroup = new AdGroup();
                groupMap.put(groupKey, adGroup);
            }
            adGroup.ads.add(ad);
        }
        for (Map.Entry<String, AdGroup> entry : groupMap.entrySet()) {
            groups.add(entry.getValue());
        }
        return groups;
    }

    public static void sortGroups(List<AdGroup> groups) {
        for (AdGroup group : groups) {
            // Only the ads inside each group are sorted. The order of the groups themselves is
            // unchanged.
            Collections.sort(group.ads, AdComparator.INSTANCE);
        }
    }

    /**
     * An ad without config is always eligible. Otherwise config.mode decides: 1 needs
     * status.second, 2 needs either flag, 3 needs neither, and 0 or any other value accepts. For
     * status (false, true), modes 1 and 2 accept and mode 3 rejects.
     */
    public static boolean isEligible(Ad ad, Pair<Boolean, Boolean> status) {
        AdConfig config = ad.getConfig();
        if (config == null) {
            return true;
        }
        int mode = ad.getConfig().mode;
        boolean accept;
        switch (mode) {
            case 1:
                accept = status.second;
                break;
            case 2:
                accept = status.first || status.second;
                break;
            case 3:
                accept = !status.first && !status.second;
                break;
            case 0:
            default:
                accept = true;
        }
        return accept;
    }

    public int getTotalCount() {
        int count = 0;
        for (Ad ad : ads) {
            // Sums show counts over all ads, giving 0 for an empty group.
            count += ad.getShowCount();
        }
        return count;
    }

    public int getFirstType() {
        // -1 marks an empty group.
        if (ads.isEmpty()) return -1;
        return ads.get(0).getType();
    }

    public long getFirstTime() {
        // 0 marks an empty group.
        if (ads.isEmpty()) return 0;
        return ads.get(0).getTime();
    }

    public static final class RandomSeed {
        /**
         * Each seed gets its own salt from 0 to 999, drawn once from a Random seeded with the
         * current nanosecond clock.
         */
        public final int salt = new Random(System.nanoTime()).nextInt(1000);
    }
}
