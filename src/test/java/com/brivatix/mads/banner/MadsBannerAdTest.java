/*
 * Tests the banner ad end to end through one listener that records every callback in order. The
 * tests load an image creative and lay out the view so the impression tracker can fire. They then
 * click the creative and the close button, and destroy the ad. Other tests cover load errors,
 * destroy without creative data, and the stats and extras maps handed to the host. setUp resets
 * the static server, analytics and MadsConfig caches so no test sees values from another.
 */
package com.brivatix.mads.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.brivatix.ads.AdError;
import com.brivatix.ads.base.IAdListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import adaction.ActionHelper;
import adcore.BaseAd;
import adcore.LoadedAd;
import addata.AdContent;
import analytics.service.AnalyticsService;
import app.AppContext;
import loader.AdServer;
import mads.config.MadsConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MadsBannerAdTest {
    private Activity activity;
    /**
     * Holds LoadedAd, AdError and AdAction objects in call order; the tests read them by index.
     */
    private final List<Object> events = new ArrayList<>();

    private final IAdListener listener = new IAdListener() {
        @Override
        public void onAdLoaded(LoadedAd loadedAd) {
            events.add(loadedAd);
        }

        @Override
        public void onAdLoadError(AdError error) {
            events.add(error);
        }

        @Override
        public void onAdAction(BaseAd ad, AdAction action, Map<String, Object> extras) {
            events.add(action);
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppContext.context = activity.getApplication();
        AnalyticsService.clear();
        // An image creative is needed, since a video creative fails the load with
        // UN_SUPPORT_TYPE_ERROR (see loadErrors).
        AdServer.creativeType = AdContent.TYPE_IMAGE;
        // The MadsConfig caches are cleared so each test reads config values afresh.
        MadsConfig.bannerImpressionMinPx = null;
        MadsConfig.impressionMinTimeCache = null;
        MadsConfig.impressionMinPercentageCache = null;
        MadsConfig.effectiveShowCache = null;
        MadsConfig.determineFrequencyCache = null;
    }

    private List<String> statsNames() {
        List<String> names = new ArrayList<>();
        for (AnalyticsService.Event e : AnalyticsService.getEvents()) {
            names.add(e.name);
        }
        return names;
    }

    @Test
    public void loadImpressionFullViewClickAndClose() {
        MadsBannerAd ad = new MadsBannerAd(activity, "p1");
        ad.setAdListener(listener);
        assertFalse(ad.isAdReady());
        ad.load();
        // The load completes synchronously: the loaded event is already there.
        assertEquals(1, events.size());
        assertSame(ad, ((LoadedAd) events.get(0)).baseAd);
        assertTrue(ad.isAdReady());
        View view = ad.getAdView();
        assertTrue(view instanceof BannerView);
        // The banner is 320 by 50 dp, converted with dp2px.
        assertEquals(util.AdViewUtil.dp2px(320), view.getLayoutParams().width);
        assertEquals(util.AdViewUtil.dp2px(50), view.getLayoutParams().height);
        assertEquals("Mads", ad.getNetworkId());
        // The detail starts with the ad key, then "&&", then the ad text.
        assertTrue(ad.getAdDetail().startsWith(ad.getAdData().getAdKey() + "&&Ad text"));

        activity.setContentView(view);
        ViewGroup root = (ViewGroup) view.getParent();
        // Measuring and laying out gives the view real bounds inside 480 by 800, so the tracker
        // finds it visible.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        ad.mBannerLoader.impressionTracker.scheduleCheck();
        // 200 ms covers the 100 ms the impression needs, and also the full-view time checked
        // below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(IAdListener.AdAction.AD_ACTION_IMPRESSION, events.get(1));
        assertEquals(1, ad.getAdData().getShowCount());
        // The full view needs the configured 100 ms of 50 % visibility, reached by now too.
        assertEquals(List.of("Mads_AdShow", "Mads_AdViewed"), statsNames());
        assertTrue(ActionHelper.viewedAdKeys.contains(ad.getAdData().getAdKey()));

        ViewGroup banner = (ViewGroup) view;
        // Child 0 is the clickable creative and child 1 the close button.
        banner.getChildAt(0).performClick();
        assertEquals(IAdListener.AdAction.AD_ACTION_CLICKED, events.get(2));
        banner.getChildAt(1).performClick();
        assertEquals(IAdListener.AdAction.AD_ACTION_CLOSED, events.get(3));
        assertEquals("Mads_AdClose", statsNames().get(2));

        ad.destroy();
        assertFalse(ad.isAdReady());
        // destroy releases the tracker, which clears its listener so no late callback reaches the
        // ad.
        assertNull(ad.mBannerLoader.impressionTracker.listener);
    }

    @Test
    public void loadErrors() {
        MadsBannerAd ad = new MadsBannerAd(activity, "p1");
        ad.setAdListener(listener);
        // nextError makes the next server load fail with that error.
        AdServer.nextError = AdError.NO_FILL;
        ad.load();
        assertSame(AdError.NO_FILL, events.get(0));
        AdServer.creativeType = AdContent.TYPE_VIDEO;
        // The same ad reloads with a video creative, which the banner refuses.
        ad.load();
        assertSame(AdError.UN_SUPPORT_TYPE_ERROR, events.get(1));
        assertFalse(ad.isAdReady());
    }

    @Test
    public void offlineCheckBeforeLoad() {
        MadsBannerAd ad = new MadsBannerAd(activity, "p1");
        assertFalse(ad.isOfflineAd());
    }

    @Test
    public void destroyAfterAnAdWithoutCreativeData() {
        MadsBannerAd ad = new MadsBannerAd(activity, "p1");
        ad.load();
        // Destroy must still clear the ad when its creative data is gone.
        ad.getAdData().creative = null;
        ad.destroy();
        assertFalse(ad.isAdReady());
    }

    @Test
    public void statsMapDetailAndBidForTheHost() {
        MadsBannerAd ad = new MadsBannerAd(activity, "p1");
        ad.load();
        addata.Ad data = ad.getAdData();
        data.sRid = "";
        data.offline = true;
        data.jumpType = 2;
        data.ampAppId = "amp";
        data.bid = 7L;
        java.util.Map<String, String> stats = new java.util.HashMap<>();
        java.util.Map<String, String> extras = new java.util.HashMap<>();
        // With offline true the stats map gets "1". The empty sRid leaves s_rid out. jumpType and
        // ampAppId go into the extras map as strings.
        ad.genStatsInfo(null, stats, extras);
        assertEquals("1", stats.get("offline"));
        assertEquals(data.getSource(), stats.get("source"));
        assertFalse(stats.containsKey("s_rid"));
        assertEquals("2", extras.get("jump_type"));
        assertEquals("amp", extras.get("amp_app_id"));
        assertEquals(7L, ad.getBid());
        // A 250-character string is cut to the 100 characters asked for.
        assertEquals(100, ad.getSubString(new String(new char[250]).replace('\0', 'x'), 100).length());
    }
}
