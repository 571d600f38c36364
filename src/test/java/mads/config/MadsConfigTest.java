/*
 * Checks MadsConfig's getters against two sources. With no stored config each getter returns its
 * built-in default. With JSON stored in shared preferences under mads_config and ad_advance_info,
 * each returns the stored value. setUp clears MadsCache.offlineConfig and the four static caches
 * in MadsConfig, because a result cached in one test would otherwise be returned in the next. The
 * offline position ids come from a separate ad_settings store, whose time ranges are judged
 * against ServerClock.
 */
package mads.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;

import app.AppContext;
import app.net.trace.ServerClock;
import cache.MadsCache;
import prefs.ConfigReader;
import prefs.PrefStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MadsConfigTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AppContext.context = context;
        MadsCache.offlineConfig = null;
        MadsConfig.effectiveShowCache = null;
        MadsConfig.impressionMinTimeCache = null;
        MadsConfig.impressionMinPercentageCache = null;
        MadsConfig.determineFrequencyCache = null;
    }

    private void putConfig(String key, String json) {
        // commit writes synchronously, so the very next getter call can read the stored config.
        context.getSharedPreferences("com.games.carousel_preference", Context.MODE_PRIVATE).edit().putString(key, json).commit();
    }

    @Test
    public void defaultsWithoutConfig() {
        assertNull(ConfigReader.read(context, "mads_config"));
        assertEquals(60000, MadsConfig.getReadTimeout());
        assertEquals(30000, MadsConfig.getConnectTimeout());
        assertEquals(10000, MadsConfig.getRetryDelay());
        assertEquals(50, MadsConfig.getImpressionMinPercentage());
        assertEquals(100, MadsConfig.getImpressionMinTime());
        assertEquals(100, MadsConfig.getDetermineFrequencyTime());
        assertEquals(15, MadsConfig.getBtnCharactersCount());
        // With no ad_advance_info the ad count is 1 for any position, and the offline count is 1
        // as well.
        assertEquals(1, MadsConfig.getAdCount(3));
        assertEquals(1, MadsConfig.getOfflineAdCount(3));
        assertTrue(MadsConfig.isMraidBrowserEnabled());
        assertFalse(MadsConfig.isGzipRequestEnabled());
        assertFalse(MadsConfig.isCacheAdEnabled(context));
        // Without splash_click_config, all three flags default to true.
        assertEquals(Arrays.asList(true, true, true), MadsConfig.getSplashClickConfig());
        assertEquals(Collections.emptyList(), MadsConfig.getOfflinePosIds());
    }

    @Test
    public void valuesFromCloudConfig() {
        // splash_click_config is a digit string with one flag per position, so "010" reads as
        // false, true, false.
        putConfig("mads_config", "{\"read_timeout\":5,\"connect_timeout\":6,\"retry_delay\":7,"
                + "\"effective_show\":true,\"impression_min_percentage\":80,\"mraid_browser\":false,"
                + "\"btn_characters_count\":9,\"splash_click_config\":\"010\"}");
        putConfig("ad_advance_info", "{\"ad_count\":2,\"ad_count_4\":5,\"ad_offline_count_4\":3,"
                + "\"cache_ad_enable\":true,\"priority_adids\":[\"3\",\"1\"]}");
        assertEquals(5, MadsConfig.getReadTimeout());
        assertEquals(6, MadsConfig.getConnectTimeout());
        assertEquals(7, MadsConfig.getRetryDelay());
        // With effective_show true the minimum impression time is 1000, not the 100 default, even
        // though no time is given.
        assertEquals(1000, MadsConfig.getImpressionMinTime());
        assertEquals(80, MadsConfig.getImpressionMinPercentage());
        assertFalse(MadsConfig.isMraidBrowserEnabled());
        assertEquals(9, MadsConfig.getBtnCharactersCount());
        // A position-specific key wins over the general one. ad_count_4 gives 5 for position 4,
        // while position 8 has no key of its own and falls back to ad_count, which is 2.
        assertEquals(5, MadsConfig.getAdCount(4));
        assertEquals(2, MadsConfig.getAdCount(8));
        assertEquals(3, MadsConfig.getOfflineAdCount(4));
        assertTrue(MadsConfig.isCacheAdEnabled(context));
        // Only the first three flags are compared, so the list may hold more.
        assertEquals(Arrays.asList(false, true, false), MadsConfig.getSplashClickConfig().subList(0, 3));

        // Range bounds are in seconds, derived from the server clock's millisecond time.
        long now = ServerClock.getInstance().currentTime() / 1000;
        String live = "[{\"start\":" + (now - 100) + ",\"end\":" + (now + 100) + "}]";
        // Position 4's ranges are built so that none covers now: one has a start of -1, and the
        // other ended 200 seconds ago.
        String past = "[{\"start\":-1,\"end\":" + (now + 100) + "},{\"launch\":" + (now - 300) + ",\"start\":" + (now - 50) + ",\"end\":" + (now - 200) + "}]";
        // offline_ads is itself a JSON string nested inside the stored JSON, which is why the
        // quotes of each range list are escaped again.
        new PrefStore(context, "ad_settings").putString("mads_offline_config",
                "{\"offline_ads\":\"[{\\\"pos_id\\\":1,\\\"ranges\\\":" + live.replace("\"", "\\\"") + "},"
                        + "{\\\"pos_id\\\":2,\\\"ranges\\\":" + live.replace("\"", "\\\"") + "},"
                        + "{\\\"pos_id\\\":3,\\\"ranges\\\":" + live.replace("\"", "\\\"") + "},"
                        + "{\\\"pos_id\\\":4,\\\"ranges\\\":" + past.replace("\"", "\\\"") + "}]\"}", true);
        // priority_adids puts 3 and then 1 ahead of the remaining live position 2, and position 4
        // drops out.
        assertEquals(Arrays.asList("3", "1", "2"), MadsConfig.getOfflinePosIds());
    }
}
