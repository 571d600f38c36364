/*
 * Exercises a splash ad shown in SplashAdActivity. First it loads, then a first show ends on its
 * own countdown, then a second show takes a click that leaves the app and closes the splash when
 * the user returns. Each show only starts an intent from the host, and the test builds the
 * activity from the next intent in the application's queue, so the queue is read in show order.
 * All callbacks share one list, so the indices run on across both shows: loaded 0, impression 1,
 * closed 2, impression 3, clicked 4, closed 5.
 */
package com.brivatix.mads.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import com.brivatix.ads.AdError;
import com.brivatix.ads.base.IAdListener;
import com.game.aggregation.carousel.R;

import java.time.Duration;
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
public class MadsSplashAdTest {
    private final List<Object> events = new ArrayList<>();

    @Test
    public void showCountdownAndCloseAfterClick() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppContext.context = host.getApplication();
        AdServer.creativeType = AdContent.TYPE_IMAGE;
        MadsSplashAd ad = new MadsSplashAd(host, "s1");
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
        ad.load();
        assertSame(ad, ((LoadedAd) events.get(0)).baseAd);

        // Shown, the image ad counts 5 s down, then closes.
        ad.show(host);
        Intent started = shadowOf(host.getApplication()).getNextStartedActivity();
        // The exact flag value is compared, so any flag that show adds or drops fails this check.
        assertEquals(0x14000000, started.getFlags());
        SplashAdActivity activity = Robolectric.buildActivity(SplashAdActivity.class, started).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        // The countdown is read before any looper time passes, so it is the starting value the
        // image creative gets.
        assertEquals(5L, activity.getCountdownSeconds());
        assertEquals(IAdListener.AdAction.AD_ACTION_IMPRESSION, events.get(1));
        // Idling exactly the 5 s of the countdown runs it to the end, which reports CLOSED and
        // finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(IAdListener.AdAction.AD_ACTION_CLOSED, events.get(2));
        assertTrue(activity.isFinishing());

        // A click that leaves the app closes the splash when the user comes back.
        ad.show(host);
        ActivityController<SplashAdActivity> controller = Robolectric.buildActivity(SplashAdActivity.class,
                shadowOf(host.getApplication()).getNextStartedActivity()).setup();
        // fl_foreground is the clickable layer over the creative; the click is posted, so the
        // looper is idled before index 4 is read.
        controller.get().findViewById(R.id.fl_foreground).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(IAdListener.AdAction.AD_ACTION_CLICKED, events.get(4));
        // Pausing, as the click takes the user away, must not finish the splash; only the resume
        // that follows does.
        controller.pause();
        assertFalse(controller.get().isFinishing());
        controller.resume();
        assertTrue(controller.get().isFinishing());
        // CLOSED is reported at destroy rather than at the finishing resume, and only once, as the
        // total of 6 shows.
        controller.destroy();
        assertEquals(IAdListener.AdAction.AD_ACTION_CLOSED, events.get(5));
        assertEquals(6, events.size());
    }
}
