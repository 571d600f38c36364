/*
 * Checks the rewarded ad's lifecycle in one pass. show before load does nothing and reports
 * nothing, load reports the ad itself, and show starts FullScreenActivity, which the test builds
 * from the started intent. Main-looper time is then advanced in two steps to show that the reward
 * arrives between four and five seconds after the impression, and that only the close listener
 * ends the ad.
 */
package com.brivatix.mads.rewarded;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.brivatix.ads.AdError;
import com.brivatix.ads.base.IAdListener;
import com.brivatix.mads.FullScreenActivity;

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

@RunWith(RobolectricTestRunner.class)
public class MadsRewardedAdTest {
    private final List<Object> events = new ArrayList<>();

    @Test
    public void loadShowAndReward() {
        Application app = Robolectric.buildActivity(Activity.class).setup().get().getApplication();
        AppContext.context = app;
        AdServer.creativeType = AdContent.TYPE_IMAGE;
        MadsRewardedAd ad = new MadsRewardedAd(app, "r1");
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
        ad.show();
        // show before load must post no callback at all, so the list is still empty.
        assertTrue(events.isEmpty());
        ad.load();
        assertSame(ad, ((LoadedAd) events.get(0)).baseAd);

        ad.show();
        // show only starts an intent; Robolectric builds the activity from that intent so the
        // rewarded flag it carries can be read.
        FullScreenActivity activity = Robolectric.buildActivity(FullScreenActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(activity.isRewardedAd());
        assertEquals(IAdListener.AdAction.AD_ACTION_IMPRESSION, events.get(1));
        // After 4 s there are still only the loaded and impression callbacks, so the reward must
        // not come earlier.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(2, events.size());
        // One more second passes the reward time and AD_ACTION_COMPLETE arrives at index 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(IAdListener.AdAction.AD_ACTION_COMPLETE, events.get(2));
        // The reward does not close the ad; the user does.
        assertFalse(activity.isFinishing());
        // Calling the full-screen ad's close listener, as the close control would, reports
        // AD_ACTION_CLOSED and then finishes the activity.
        activity.getFullScreenAd().closeListener.onClose();
        assertEquals(IAdListener.AdAction.AD_ACTION_CLOSED, events.get(3));
        assertTrue(activity.isFinishing());
    }
}
