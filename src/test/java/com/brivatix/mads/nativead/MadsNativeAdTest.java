/*
 * Drives a MadsNativeAd through load, view binding, a viewability impression and two clicks under
 * Robolectric. Every listener callback goes into one ordered events list, so each assertion checks
 * the n-th callback by its index. The extras map of each action goes into a parallel extras list.
 * setUp resets the static AppContext, analytics, AdServer creative type and impression threshold,
 * because these statics are shared between tests and would otherwise carry over. The last part
 * switches the server to web creatives to check that a native ad refuses them.
 */
package com.brivatix.mads.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivatix.ads.AdError;
import com.brivatix.ads.MediaView;
import com.brivatix.ads.base.IAdListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import adcore.BaseAd;
import adcore.LoadedAd;
import adcore.MultiAdItem;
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
public class MadsNativeAdTest {
    private Activity activity;
    /**
     * Loaded ads, errors and actions share one list so their order is asserted by index; an extra
     * or duplicate callback shifts every later index and fails the test.
     */
    private final List<Object> events = new ArrayList<>();
    /**
     * Holds only the extras maps of onAdAction, so extras.get(0) belongs to the first action, not
     * to the first event.
     */
    private final List<Map<String, Object>> extras = new ArrayList<>();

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
        public void onAdAction(BaseAd ad, AdAction action, Map<String, Object> map) {
            events.add(action);
            extras.add(map);
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppContext.context = activity.getApplication();
        AnalyticsService.clear();
        AdServer.creativeType = AdContent.TYPE_IMAGE;
        // Cleared so a threshold set by an earlier test cannot change when the impression below
        // fires.
        MadsConfig.impressionMinPx = null;
    }

    @Test
    public void loadBindImpressionAndClicks() {
        MadsNativeAd ad = new MadsNativeAd(activity, "n1");
        ad.setAdListener(listener);
        ad.load();
        // load reports synchronously: index 0 is already filled when load returns, and it is a
        // MultiAdItem that carries the same ad data object the ad exposes.
        MultiAdItem item = (MultiAdItem) events.get(0);
        assertSame(ad.getAdData(), item.adData);
        assertTrue(ad.isAdReady());
        assertEquals(ad.getAdData().getCreative().title, ad.getTitle());
        assertEquals("Install", ad.getCallToAction());
        assertEquals(ad.getAdData().getCreative().imageUrl, ad.getPosterUrl());
        assertTrue(ad.getAdMediaView() instanceof MediaView);

        LinearLayout container = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setText(ad.getTitle());
        TextView cta = new TextView(activity);
        cta.setText(ad.getCallToAction());
        container.addView(title, new LinearLayout.LayoutParams(200, 100));
        container.addView(cta, new LinearLayout.LayoutParams(200, 100));
        // The container must be in the activity's window before prepare, because its parent is
        // read below as the root to lay out.
        activity.setContentView(container);
        ad.prepare(container, null);
        assertTrue(item.prepared);
        ViewGroup root = (ViewGroup) container.getParent();
        // Measuring and laying out the root at 480x800 gives both 200x100 views a real on-screen
        // rect, which the viewability check needs before it can count the ad as seen.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        // The check is only scheduled here; idling 1200 ms of main-looper time lets it run and
        // post the impression at index 1.
        ad.mBaseNativeImpl.viewabilityTracker.scheduleCheck();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertEquals(IAdListener.AdAction.AD_ACTION_IMPRESSION, events.get(1));
        assertSame(ad.mBaseNativeImpl, extras.get(0).get("impression_ad"));
        // A show count of 1 means the impression was counted once.
        assertEquals(1, ad.getAdData().getShowCount());

        // The call-to-action text is the button; any other view of the container is a card click.
        // A click runs the ad's web action: its URL opens.
        ad.getAdData().jumpType = 3;
        cta.performClick();
        // The click handling is posted, so the looper is idled before the click source, the
        // callback and the started intent are read.
        shadowOf(Looper.getMainLooper()).idle();
        // lastSource records which part of the card took the click.
        assertEquals("cardbutton", ad.mBaseNativeImpl.clickTracker.lastSource);
        assertEquals(IAdListener.AdAction.AD_ACTION_CLICKED, events.get(2));
        // The intent is started on the application context, so it is read from the application's
        // shadow.
        Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(ad.getAdData().getClickUrl(), opened.getDataString());
        title.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cardnonbutton", ad.mBaseNativeImpl.clickTracker.lastSource);
        assertEquals(IAdListener.AdAction.AD_ACTION_CLICKED, events.get(3));

        // Only the creative type changes; index 4 follows the loaded, impression and two click
        // callbacks of the first ad.
        AdServer.creativeType = AdContent.TYPE_WEB;
        MadsNativeAd webAd = new MadsNativeAd(activity, "n2");
        webAd.setAdListener(listener);
        webAd.load();
        assertSame(AdError.UN_SUPPORT_TYPE_ERROR, events.get(4));
        assertFalse(webAd.isAdReady());
    }
}
