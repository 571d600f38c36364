/*
 * Plain JUnit tests of AdGroup. They cover grouping ads by ad id, a group's total and first-ad
 * values, sorting inside groups, and the isEligible rules for each config mode against a pair of
 * flags.
 */
package ad.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import java.util.Arrays;
import java.util.List;

import addata.Ad;
import ay.AdConfig;

import org.junit.Test;

public class AdGroupTest {

    /**
     * Sets only the fields that grouping, sorting and the first-ad getters read.
     */
    private static Ad ad(String adId, int shows, long time, int type) {
        Ad ad = new Ad();
        ad.adId = adId;
        ad.showCount = shows;
        ad.time = time;
        ad.type = type;
        return ad;
    }

    @Test
    public void groupsSortsAndCounts() {
        Ad a1 = ad("a", 3, 10, 7);
        Ad a2 = ad("a", 1, 20, 8);
        Ad a3 = ad("a", 1, 5, 9);
        Ad b1 = ad("b", 2, 1, 4);
        // The order of the groups is not asserted, so group a is found by whether it contains a1.
        List<AdGroup> groups = AdGroup.groupByAdId(Arrays.asList(a1, b1, a2, a3));
        assertEquals(2, groups.size());
        AdGroup a = groups.get(0).ads.contains(a1) ? groups.get(0) : groups.get(1);
        // Before sorting, a group keeps the input order: a1, a2, a3.
        assertEquals(Arrays.asList(a1, a2, a3), a.ads);
        // The total adds the show counts, 3 + 1 + 1 = 5; the first type and time come from a1, the
        // first ad added.
        assertEquals(5, a.getTotalCount());
        assertEquals(7, a.getFirstType());
        assertEquals(10L, a.getFirstTime());

        AdGroup.sortGroups(groups);
        // a2 and a3 tie at one show, so time decides and a3 at 5 comes before a2 at 20; a1, with
        // three shows, comes last.
        assertEquals(Arrays.asList(a3, a2, a1), a.ads);

        AdGroup empty = new AdGroup();
        // An empty group reports -1 for its type and 0 for its time instead of failing.
        assertEquals(-1, empty.getFirstType());
        assertEquals(0L, empty.getFirstTime());
    }

    @Test
    public void eligibilityByMode() {
        Ad ad = new Ad();
        Pair<Boolean, Boolean> none = Pair.create(false, false);
        Pair<Boolean, Boolean> first = Pair.create(true, false);
        Pair<Boolean, Boolean> second = Pair.create(false, true);
        // With no config, the ad is eligible for any flags.
        assertTrue(AdGroup.isEligible(ad, none));
        ad.config = new AdConfig();
        // In these cases mode 1 follows the pair's second flag, mode 2 its first, mode 3 rejects
        // the second-flag pair, and the unknown mode 9 passes.
        ad.config.mode = 1;
        assertFalse(AdGroup.isEligible(ad, first));
        assertTrue(AdGroup.isEligible(ad, second));
        ad.config.mode = 2;
        assertTrue(AdGroup.isEligible(ad, first));
        assertFalse(AdGroup.isEligible(ad, none));
        ad.config.mode = 3;
        assertTrue(AdGroup.isEligible(ad, none));
        assertFalse(AdGroup.isEligible(ad, second));
        ad.config.mode = 9;
        assertTrue(AdGroup.isEligible(ad, none));
    }
}
