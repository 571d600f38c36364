/*
 * Drives AdBannerItemView inside a Robolectric activity against HouseAdServer and
 * AnalyticsService, whose static ads map, counted set and events list the tests both read and
 * write. Loads finish on worker threads, so the tests pump the main looper with runUntil before
 * asserting on visibility, on the first child of mFrameLayout and on the title text. The remote
 * config flag carousel_dsp_switch gates loading. Each test turns it on, then in a finally block
 * turns it off again and removes its ads, so static state does not leak into other tests.
 */
package com.braberio.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.NativeAd;
import com.braberio.ad.dsp.DspRenderView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import analytics.service.AnalyticsService;
import houseads.HouseAdServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdBannerItemViewTest {
    /** Room loads the database implementation by name; naming it here compiles it with the test. */
    static final Class<?> ROOM_IMPL = com.ad.dataroom.DspDatabase_Impl.class;

    /** Runs the main looper until done holds or the time is up; fetches and checks end on workers. */
    private static void runUntil(BooleanSupplier done, long millis) throws Exception {
        // The deadline is in wall-clock time. The sleep below gives worker threads real time to
        // post their results.
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle delivers anything posted after the condition turned true or the deadline
        // passed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void dspSwitch(boolean open) {
        // Sets the switch through the defaults map, which supplies the value while no fetched
        // value exists.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
                Collections.singletonMap("carousel_dsp_switch", (Object) open));
    }

    @Test
    public void slotShowsHouseOrTopOnAdBySourceTypeAndHidesWhenOffOrRefused() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The cast picks the AttributeSet constructor, because a bare null would match the
        // map-taking constructor as well.
        AdBannerItemView view = new AdBannerItemView(activity, (AttributeSet) null);
        activity.setContentView(view);

        // DSP switched off: the slot stays hidden.
        view.startLoadAd("feed_house", "/main/feed");
        // A condition that never holds turns runUntil into a fixed 300 ms wait. Any load gets the
        // whole window to show the slot before the visibility check.
        runUntil(() -> false, 300);
        assertEquals(View.GONE, view.getVisibility());

        dspSwitch(true);
        try {
            // A house ad (type "3"): rendered, reported, counted and recorded.
            AnalyticsService.clear();
            // Events are cleared first, so index 0 below is the event of this load.
            view.startLoadAd("feed_house", "/main/feed");
            runUntil(() -> view.getVisibility() == View.VISIBLE, 5000);
            // House ads render into a DspRenderView as the first child of the frame.
            assertTrue(view.mFrameLayout.getChildAt(0) instanceof DspRenderView);
            TextView title = view.findViewById(com.braberio.R.id.ad_title);
            assertEquals("House ad feed_house", title.getText().toString());
            AnalyticsService.Event event = AnalyticsService.getEvents().get(0);
            assertEquals("show_dune", event.name);
            assertEquals("/main/feed", event.page);
            // The shown ad's id is added to the server's counted set.
            assertTrue(HouseAdServer.counted.contains("ad_feed_house"));

            // The recorded show puts the slot inside its 30 s interval: the next load hides it.
            view.startLoadAd("feed_house", "/main/feed");
            // A fixed 1.5 s wait, so the hidden state is checked only after any load has had time
            // to show the slot.
            runUntil(() -> false, 1500);
            assertEquals(View.GONE, view.getVisibility());

            // A TopOn source (type "2"): the native ad of ad_source_detail is rendered.
            HouseAdServer.ads.put("feed_native", "{\"id\":\"ad_n\",\"advert_type\":\"2\","
                    + "\"ad_source_detail\":\"unit_feed\",\"isSafe\":1}");
            // Callback names are collected in order, so the check below proves that only success
            // fired, with no loading or fail call.
            final List<String> results = new ArrayList<>();
            view.setCallAdResult(new AdBannerItemView.CallAdResult() {
                public void successResult() {
                    results.add("success");
                }

                public void onLoadFail() {
                    results.add("fail");
                }

                public void onLoading() {
                    results.add("loading");
                }
            });
            view.startLoadAd("feed_native", "/main/feed");
            runUntil(() -> view.getVisibility() == View.VISIBLE, 5000);
            // A TopOn ad renders into an ATNativeAdView instead, and its title names the
            // ad_source_detail unit.
            assertTrue(view.mFrameLayout.getChildAt(0) instanceof ATNativeAdView);
            title = view.findViewById(com.braberio.R.id.ad_title);
            assertEquals("Native ad unit_feed", title.getText().toString());
            assertEquals(Collections.singletonList("success"), results);
        } finally {
            // The switch is turned off and the added ad removed even when an assertion fails,
            // because both live in static state shared with other tests.
            dspSwitch(false);
            HouseAdServer.ads.remove("feed_native");
        }
    }

    @Test
    public void aSlotKeepsOnlyTheAdOfItsOwnUnit() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HashMap<String, NativeAd> adsOfA = new HashMap<>();
        HashMap<String, NativeAd> adsOfB = new HashMap<>();
        // Each view gets its own map, which the test inspects to see which unit's ads that slot
        // kept.
        AdBannerItemView a = new AdBannerItemView(activity, adsOfA);
        AdBannerItemView b = new AdBannerItemView(activity, adsOfB);
        HouseAdServer.ads.put("slot_a", "{\"id\":\"ad_a\",\"advert_type\":\"2\",\"ad_source_detail\":\"unit_a\",\"isSafe\":1}");
        HouseAdServer.ads.put("slot_b", "{\"id\":\"ad_b\",\"advert_type\":\"2\",\"ad_source_detail\":\"unit_b\",\"isSafe\":1}");
        dspSwitch(true);
        try {
            a.startLoadAd("slot_a", "/main/feed");
            runUntil(() -> a.getVisibility() == View.VISIBLE, 5000);
            b.startLoadAd("slot_b", "/main/feed");
            runUntil(() -> b.getVisibility() == View.VISIBLE, 5000);
            // Emptied so that the check below sees only ads put in by the second round of loads.
            adsOfB.clear();

            // Both slots load again at once: the slot bound last hears both units' loads.
            a.startToponLoadAd();
            b.startToponLoadAd();
            // A single idle delivers the callbacks queued by both loads.
            shadowOf(Looper.getMainLooper()).idle();
            // Slot b's map holds only unit_b, even though it also heard the load of unit_a.
            assertEquals(Collections.singleton("unit_b"), adsOfB.keySet());
        } finally {
            dspSwitch(false);
            HouseAdServer.ads.remove("slot_a");
            HouseAdServer.ads.remove("slot_b");
        }
    }
}
