/*
 * Shows InformationFlowView in a plain activity with the carousel_dsp_switch remote-config default
 * turned on. The feed ad slot must become visible with the house ad's title, and a show_dune event
 * must be logged for the /main/feed page. The switch is set back to false in finally, so later
 * tests see it off even when an assertion fails.
 */
package com.game.aggregation.carousel.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.game.aggregation.carousel.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import analytics.service.AnalyticsService;

@RunWith(RobolectricTestRunner.class)
public class InformationFlowViewTest {
    /** Room loads the database implementation by name; naming it here compiles it with the test. */
    static final Class<?> ROOM_IMPL = com.ad.dataroom.DspDatabase_Impl.class;

    @Test
    public void feedSlotLoadsItsAdForTheMainFeed() throws Exception {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
                Collections.singletonMap("carousel_dsp_switch", (Object) true));
        try {
            // Events are cleared so the search below sees only what this view logged.
            AnalyticsService.clear();
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            InformationFlowView feed = new InformationFlowView(activity);
            activity.setContentView(feed);
            View slot = feed.findViewById(R.id.feedAdView);
            // Loading does not finish within one idle. The loop alternates idling the main looper
            // with short sleeps for up to 5 s, so a slot that never shows fails the assert instead
            // of hanging.
            long end = System.currentTimeMillis() + 5000;
            while (slot.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }

            assertEquals(View.VISIBLE, slot.getVisibility());
            TextView title = slot.findViewById(com.braberio.R.id.ad_title);
            assertEquals("House ad AD_UNIT_ID", title.getText().toString());
            boolean shownOnFeed = false;
            for (AnalyticsService.Event event : AnalyticsService.getEvents()) {
                // |= keeps the flag true once any event matches, so the order of events does not
                // matter.
                shownOnFeed |= "show_dune".equals(event.name) && "/main/feed".equals(event.page);
            }
            assertTrue(shownOnFeed);
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(
                    Collections.singletonMap("carousel_dsp_switch", (Object) false));
        }
    }
}
