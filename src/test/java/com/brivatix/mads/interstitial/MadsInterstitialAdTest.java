/*
 * Tests the interstitial ad from load to close. show starts FullScreenActivity, which the test
 * builds from the started intent and which takes the loader's launch data as its ad. The test
 * clicks the foreground to run a web action, then closes the ad through its close listener and
 * again through back press. Each close is reported once, and an expired ad reports an impression
 * error without starting anything. All listener events go into one list that is read by index.
 */
package com.brivatix.mads.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.brivatix.ads.AdError;
import com.brivatix.ads.base.IAdListener;
import com.brivatix.mads.FullScreenActivity;
import com.game.aggregation.carousel.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import adcore.BaseAd;
import adcore.LoadedAd;
import addata.AdContent;
import app.AppContext;
import loader.AdServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MadsInterstitialAdTest {
    private final List<Object> events = new ArrayList<>();

    @Test
    public void loadShowClickAndClose() {
        // The application comes from a started activity.
        Application app = Robolectric.buildActivity(Activity.class).setup().get().getApplication();
        AppContext.context = app;
        AdServer.creativeType = AdContent.TYPE_IMAGE;
        MadsInterstitialAd ad = new MadsInterstitialAd(app, "i1");
        ad.setAdListener(new IAdListener() {
            @Override
            public void onAdLoaded(LoadedAd loadedAd) {
                events.add(loadedAd);
            }

            @Override
            public void onAdLoadError(AdError error) {
                events.add(error);
            }

            @Override
            public void onAdAction(BaseAd baseAd, AdAction action, Map<String, Object> extras) {
                events.add(action);
            }
        });
        assertFalse(ad.isAdReady());
        ad.load();
        assertSame(ad, ((LoadedAd) events.get(0)).baseAd);
        assertTrue(ad.isAdReady());

        ad.show();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FullScreenActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric records the start without launching, so the activity is built from that
        // intent.
        ActivityController<FullScreenActivity> controller = Robolectric.buildActivity(FullScreenActivity.class, started).setup();
        FullScreenActivity activity = controller.get();
        // The activity shows the very launchData object the loader prepared.
        assertSame(ad.mInterstitialLoader.launchData, activity.getFullScreenAd());
        // The impression is reported once the activity is set up.
        assertEquals(IAdListener.AdAction.AD_ACTION_IMPRESSION, events.get(1));

        // A click runs the ad's web action: its URL opens.
        ad.getAdData().jumpType = 3;
        FrameLayout foreground = activity.findViewById(R.id.fl_foreground);
        foreground.performClick();
        // Idling runs any click work posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(IAdListener.AdAction.AD_ACTION_CLICKED, events.get(2));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(ad.getAdData().getClickUrl(), opened.getDataString());
        // The click is counted on the ad data.
        assertEquals(1, ad.getAdData().interactionCount);

        activity.getFullScreenAd().closeListener.onClose();
        assertEquals(IAdListener.AdAction.AD_ACTION_CLOSED, events.get(3));
        assertTrue(activity.isFinishing());
        // Destroying after the close must not add a second closed event.
        controller.destroy();

        // A back press closes it as well, and each close is reported once.
        ad.show();
        controller = Robolectric.buildActivity(FullScreenActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        controller.destroy();
        // Index 4 is the second impression and 5 its close. Six events in all shows the destroy
        // added nothing.
        assertEquals(IAdListener.AdAction.AD_ACTION_CLOSED, events.get(5));
        assertEquals(6, events.size());

        // An expired ad is reported and not shown.
        ad.getAdData().expireTime = 1;
        ad.show();
        assertEquals(IAdListener.AdAction.AD_ACTION_IMPRESSION_ERROR, events.get(6));
        // No activity is started for the expired ad.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
