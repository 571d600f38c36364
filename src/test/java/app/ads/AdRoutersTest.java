/*
 * Checks that the banner, interstitial and splash ad managers route each event to the callback
 * registered for its unit id. Callbacks go into each singleton manager's listeners map, keyed by
 * unit id. Every callback writes a line to one shared list, so the final assertion checks both
 * which events arrived and their order across all three managers. Banner events come through real
 * preloads, with the main looper run so that posted results are delivered; interstitial and splash
 * events are fed straight into each manager's Listener. Events for ids with no registered callback
 * must add nothing and must not throw.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adcallback.BannerAdCallback;
import adcallback.InterstitialAdCallback;
import adcallback.NativeSpAdCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.os.Looper;

import com.anythink.core.api.StandInAds;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdRoutersTest {
    @Test
    public void routersForwardEventsToTheCallbackOfTheirUnit() {
        final List<String> events = new ArrayList<>();

        // The managers are process-wide singletons, so callbacks added here stay in their maps for
        // any later test in the same run.
        BannerAdManager banner = BannerAdManager.SingletonHolder.INSTANCE;
        banner.listeners.put("b", new BannerAdCallback() {
            @Override
            public void onLoaded(String adUnitId) {
                events.add("banner loaded " + adUnitId);
            }

            @Override
            public void onLoadFail(String adUnitId, String errorCode) {
                events.add("banner fail " + adUnitId + " " + errorCode);
            }

            @Override
            public void onAdShow(String adUnitId) {
                events.add("banner show " + adUnitId);
            }

            @Override
            public void onAdClose(String adUnitId) {
                events.add("banner close " + adUnitId);
            }
        });
        // The banner SDK's events reach the unit's callback through its listener.
        StandInAds.failingUnitIds.add("b-fail");
        // One callback is registered under both ids, so its lines differ only by the unit id each
        // event carries.
        banner.listeners.put("b-fail", banner.listeners.get("b"));
        banner.preload("b");
        banner.preload("b-fail");
        // The expected banner lines depend on running what the two preloads posted to the main
        // looper; without idling, they would not be in the list yet.
        shadowOf(Looper.getMainLooper()).idle();
        // Close is sent straight to a CallbackForwarder built with a null argument, and it must
        // still reach the callback for b.
        banner.new CallbackForwarder(null).onAdClose("b");

        InterstitialAdManager interstitial = InterstitialAdManager.SingletonHolder.INSTANCE;
        interstitial.listeners.put("i", new InterstitialAdCallback() {
            @Override
            public void onLoaded(String adUnitId) {
                events.add("interstitial loaded " + adUnitId);
            }

            @Override
            public void onLoadFail(String adUnitId, String errorCode) {
                events.add("interstitial fail " + adUnitId + " " + errorCode);
            }

            @Override
            public void onInterstitialShown(String adUnitId) {
                events.add("interstitial shown " + adUnitId);
            }

            @Override
            public void onInterstitialClosed(String adUnitId) {
                events.add("interstitial closed " + adUnitId);
            }

            @Override
            public void onInterstitialClicked(String adUnitId) {
                events.add("interstitial clicked " + adUnitId);
            }
        });
        // Listener is an inner class, so it is created through the manager instance whose
        // listeners map it reads.
        InterstitialAdManager.Listener interstitialRouter = interstitial.new Listener();
        interstitialRouter.onLoaded("i");
        interstitialRouter.onInterstitialShown("i");
        interstitialRouter.onInterstitialClicked("i");
        interstitialRouter.onInterstitialClosed("i");
        interstitialRouter.onLoadFail("i", "4001");
        // No callback is registered under other, so this event must be dropped without throwing
        // and adds no line to the expected list.
        interstitialRouter.onInterstitialShown("other");

        NativeSpAdManager splash = NativeSpAdManager.SingletonHolder.INSTANCE;
        splash.listeners.put("s", new NativeSpAdCallback() {
            @Override
            public void onAdShow(String adUnitId) {
                events.add("splash show " + adUnitId);
            }

            @Override
            public void onAdDismiss(String adUnitId) {
                events.add("splash dismiss " + adUnitId);
            }

            @Override
            public void onLoadFail(String adUnitId, String errorCode) {
                events.add("splash fail " + adUnitId + " " + errorCode);
            }
        });
        NativeSpAdManager.Listener splashRouter = splash.new Listener();
        splashRouter.onAdShow("s");
        splashRouter.onAdDismiss("s");
        splashRouter.onLoadFail("s", "4001");
        // As in the interstitial case, an unknown id adds nothing.
        splashRouter.onAdDismiss("other");

        assertEquals(Arrays.asList(
                "banner loaded b", "banner show b", "banner fail b-fail 4001", "banner close b",
                "interstitial loaded i", "interstitial shown i", "interstitial clicked i",
                "interstitial closed i", "interstitial fail i 4001",
                "splash show s", "splash dismiss s", "splash fail s 4001"), events);
    }
}
