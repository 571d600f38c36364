/*
 * Robolectric test of ScarAdapter's load and show flow on a real activity. Banner, interstitial
 * and rewarded ads are loaded for three placements and one of them is shown. Every listener call
 * is recorded in calls, so both order and count are checked. Show failures go to the error
 * consumer given to the adapter.
 */
package scar.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.RelativeLayout;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import gma.PlacementInfo;
import gma.ScarAdapter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScarAdTest {

    @Test
    public void loadsReportAndShowOfUnloadedAdIsGmaError() {
        final List<String> calls = new ArrayList<>();
        final List<ScarError> errors = new ArrayList<>();
        // errors::add is the adapter's error sink, and a failed show is reported there instead of
        // being thrown.
        ScarAdapter adapter = new ScarAdapter(errors::add);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter.loadBannerAd(activity, new RelativeLayout(activity), new PlacementInfo("banner", "q1"), 320, 50, new ScarAdListener() {
            public void onAdImpression() { }
            public void onAdClicked() { }
            public void onAdClosed() { }
            public void onAdFailedToLoad(int i, String str) { calls.add("banner failed"); }
            public void onAdLoaded() { calls.add("banner loaded"); }
            public void onAdOpened() { calls.add("banner opened"); }
        });
        adapter.loadInterstitialAd(activity, new PlacementInfo("inter", "q2"), new ScarInterstitialAdHandler() {
            public void onAdLoaded() { calls.add("interstitial loaded"); }
        });
        adapter.loadRewardedAd(activity, new PlacementInfo("reward", "q3"), new ScarRewardedAdHandler() {
            public void onAdLoaded() { calls.add("rewarded loaded"); }
            public void onAdOpened() { calls.add("rewarded opened"); }
        });
        adapter.show(activity, new PlacementInfo("reward", "q3"));
        // The check comes right after the calls, so the adapter must report loading and opening
        // before returning. Only the shown rewarded ad reports opened.
        assertEquals(java.util.Arrays.asList("banner loaded", "interstitial loaded", "rewarded loaded", "rewarded opened"), calls);

        // Placement "missing" was never loaded, so show reports exactly one GMA-domain error whose
        // text names that placement.
        adapter.show(activity, new PlacementInfo("missing", "q4"));
        assertEquals(1, errors.size());
        assertEquals("GMA", errors.get(0).getDomain());
        assertEquals("Cannot show ad that is not loaded for placement missing", errors.get(0).getDescription());
    }
}
