/*
 * Robolectric tests of the ad cache database using the real application context. One test takes
 * native ads through insert, list, delete and clear, then checks stored ad params and track URLs;
 * the other checks clearing with no context. setUp nulls the static instance, so getInstance()
 * cannot return one built in an earlier test.
 */
package ad.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import addata.Ad;
import app.AppContext;
import ay.AdParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdCacheDatabaseTest {

    @Before
    public void setUp() {
        AppContext.context = RuntimeEnvironment.getApplication();
        AdCacheDatabase.instance = null;
    }

    /**
     * Builds an ad with only the key, group id and cached flag set, which are the fields these
     * steps depend on.
     */
    private static Ad ad(String key, String adId, boolean cached) {
        Ad ad = new Ad();
        ad.adKey = key;
        ad.adId = adId;
        ad.cached = cached;
        return ad;
    }

    @Test
    public void storeLoadRemoveAndClear() {
        AdCacheDatabase db = AdCacheDatabase.getInstance();
        // An empty batch reports false, while a non-empty batch reports true.
        assertFalse(db.insertNativeAds(Collections.<Pair<Ad, String>>emptyList()));
        // Three ads go to placement p1 and one to p2; k1 and k2 share group a1 and are the only
        // cached ads.
        assertTrue(db.insertNativeAds(Arrays.asList(
                Pair.create(ad("k1", "a1", true), "p1"),
                Pair.create(ad("k2", "a1", true), "p1"),
                Pair.create(ad("k3", "a2", false), "p1"),
                Pair.create(ad("k4", "a3", false), "p2"))));
        List<Ad> p1 = db.listAllNativeAds("p1");
        assertEquals(3, p1.size());
        // Loaded ads carry the placement they were stored under.
        assertEquals("p1", p1.get(0).getPlacementId());

        assertEquals(1, db.deleteAd("k4"));
        // k4 has already been deleted, so removing it again affects nothing and gives 0.
        assertEquals(0, db.removeAdByKey("k4"));
        assertEquals(0, db.listAllNativeAds("p2").size());

        // Both cached ads of group a1 match: each deletes the group, so the count is 2.
        assertEquals(2, db.clearCachedAds(true));
        // Only k3 remains in p1, as the uncached ad of group a2.
        List<Ad> left = db.listAllNativeAds("p1");
        assertEquals(1, left.size());
        assertEquals("k3", left.get(0).getAdKey());
        // This removal returns nothing, so the listing after it is what checks that k3 is gone
        // from p1.
        db.removeAdsByPlacement(Collections.singletonList("k3"), "p1");
        assertEquals(0, db.listAllNativeAds("p1").size());

        // Ad params stored under p1 are looked up by placement and entry, and are absent before
        // the insert.
        AdParams entry = new AdParams("p1", "q1", 0);
        assertFalse(db.containsNativeAd("p1", entry));
        assertTrue(db.insertAds(Collections.singletonList(entry)));
        assertTrue(db.containsNativeAd("p1", entry));

        // An empty URL list stores nothing and reports false.
        assertFalse(db.insertTrackUrls(ad("k5", "a5", false), Collections.<String>emptyList()));
        assertTrue(db.insertTrackUrls(ad("k5", "a5", false), Arrays.asList("http://t/1", "http://t/2")));
        // Offline URLs are removed by ad id; no assertion follows, so this only checks that the
        // call does not throw.
        db.removeOfflineUrls(Collections.singletonList("a5"));
    }

    @Test
    public void clearWithoutDatabaseReturnsZero() {
        // The instance is built with no application context, and clearing it must still return 0.
        AppContext.context = null;
        AdCacheDatabase db = new AdCacheDatabase(null, "mads_ad.db");
        assertEquals(0, db.clearCachedAds(true));
    }
}
