/*
 * Robolectric test of full-screen video ads in two parts: a rewarded VAST video and an
 * interstitial native ad with video. Each loads from AdServer with the chosen creative type, opens
 * FullScreenActivity, and is driven by looper time and clicks. One recorder listener keeps load
 * results and ad actions in arrival order, so each part can assert the exact callback sequence.
 */
package ads.fullscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brivatix.ads.AdError;
import com.brivatix.ads.base.IAdListener;
import com.brivatix.mads.FullScreenActivity;
import com.brivatix.mads.interstitial.MadsInterstitialAd;
import com.brivatix.mads.rewarded.MadsRewardedAd;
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

@RunWith(RobolectricTestRunner.class)
public class FullScreenVideoAdTest {
    /**
     * Holds the loaded marker, AdError objects and ad actions in arrival order; it is cleared
     * between the two parts.
     */
    private final List<Object> events = new ArrayList<>();

    private final IAdListener recorder = new IAdListener() {
        @Override
        public void onAdLoaded(LoadedAd loadedAd) {
            events.add("loaded");
        }

        @Override
        public void onAdLoadError(AdError error) {
            events.add(error);
        }

        @Override
        public void onAdAction(BaseAd baseAd, AdAction action, Map<String, Object> extras) {
            events.add(action);
        }
    };

    @Test
    public void vastAndNativeVideoAdsPlayClickAndClose() throws Exception {
        // The application of a set-up Activity, stored in AppContext for code that reads the
        // context statically.
        Application app = Robolectric.buildActivity(Activity.class).setup().get().getApplication();
        AppContext.context = app;
        Looper main = Looper.getMainLooper();

        // A rewarded VAST video: played once prepared, its completion earns the reward, and the end
        // card's button clicks and its close button closes.
        AdServer.creativeType = AdContent.TYPE_VIDEO;
        MadsRewardedAd rewarded = new MadsRewardedAd(app, "v1");
        rewarded.setAdListener(recorder);
        rewarded.load();
        // The load reports at once, before any looper idling.
        assertEquals("loaded", events.get(0));
        rewarded.show();
        // show() only starts FullScreenActivity by intent, and Robolectric does not launch it, so
        // the test builds the activity from the next started intent.
        FullScreenActivity activity = Robolectric.buildActivity(FullScreenActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        FullScreenVastAd vast = (FullScreenVastAd) activity.getFullScreenAd();
        // The impression is reported during activity setup, before the player starts.
        assertEquals(IAdListener.AdAction.AD_ACTION_IMPRESSION, events.get(1));
        shadowOf(main).idle();
        // Idling lets the prepared player start.
        assertTrue(vast.videoView.playing);
        assertTrue(vast.isVideoAd());
        // Fifteen seconds of looper time runs the video to completion, which fires the complete
        // action.
        shadowOf(main).idleFor(Duration.ofSeconds(15));
        // Only the player rewards a video ad, not the activity's countdown.
        assertEquals(List.of("loaded", IAdListener.AdAction.AD_ACTION_IMPRESSION, IAdListener.AdAction.AD_ACTION_COMPLETE), events);
        // The end card's button produces the click, the fourth event.
        vast.videoView.ctaButton.performClick();
        shadowOf(main).idle();
        assertEquals(IAdListener.AdAction.AD_ACTION_CLICKED, events.get(3));
        // The close button gives the fifth event and finishes the activity.
        vast.videoView.closeButton.performClick();
        assertEquals(IAdListener.AdAction.AD_ACTION_CLOSED, events.get(4));
        assertTrue(activity.isFinishing());

        // A native ad with a video: texts and button from the creative, revealed once the
        // background load ends, the volume button hidden after the video completes.
        events.clear();
        // Switching the creative type makes the next load return a native ad.
        AdServer.creativeType = AdContent.TYPE_NATIVE;
        MadsInterstitialAd interstitial = new MadsInterstitialAd(app, "n1");
        interstitial.setAdListener(recorder);
        interstitial.load();
        interstitial.show();
        activity = Robolectric.buildActivity(FullScreenActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        FullScreenNativeAd nativeAd = (FullScreenNativeAd) activity.getFullScreenAd();
        // The subtitle view shows the creative's subTitle, and the button text comes from the
        // creative.
        assertEquals(interstitial.getAdData().getCreative().subTitle, ((TextView) activity.findViewById(R.id.tv_sub_title)).getText().toString());
        assertEquals("Install", nativeAd.button.getText().toString());
        // The background load runs off the main thread, so the test sleeps 10 ms and idles, up to
        // 500 times or about five seconds, until the foreground is visible.
        for (int i = 0; i < 500 && nativeAd.foreground.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(main).idle();
        }
        assertEquals(View.VISIBLE, nativeAd.foreground.getVisibility());
        assertEquals(View.VISIBLE, nativeAd.background.getVisibility());
        assertEquals(View.VISIBLE, nativeAd.topView.getVolumeView().getVisibility());
        shadowOf(main).idleFor(Duration.ofSeconds(15));
        // Once the video completes, the volume button is gone.
        assertEquals(View.GONE, nativeAd.topView.getVolumeView().getVisibility());
        nativeAd.button.performClick();
        shadowOf(main).idle();
        // The title is clickable too, and its click is recorded with the source cardnonbutton.
        nativeAd.title.performClick();
        shadowOf(main).idle();
        // This ad reports no complete action: only load, impression and the two clicks.
        assertEquals(List.of("loaded", IAdListener.AdAction.AD_ACTION_IMPRESSION,
                IAdListener.AdAction.AD_ACTION_CLICKED, IAdListener.AdAction.AD_ACTION_CLICKED), events);
        assertEquals("cardnonbutton", nativeAd.actionTrigger.lastSource);
    }
}
