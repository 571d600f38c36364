/*
 * Robolectric test of a web interstitial. Loading turns the JS tag into a data URL page in a web
 * view, and the ad counts as loaded only once that page finishes. After show, a link navigation
 * becomes a click that opens the URL instead of loading it in the view. The listener records load
 * results and actions in order, so the whole sequence up to close is checked.
 */
package ads.fullscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivatix.ads.AdError;
import com.brivatix.ads.base.IAdListener;
import com.brivatix.mads.FullScreenActivity;
import com.brivatix.mads.interstitial.MadsInterstitialAd;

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
public class FullScreenWebAdTest {
    /**
     * The loaded marker, errors and actions, in arrival order.
     */
    private final List<Object> events = new ArrayList<>();

    @Test
    public void webAdLoadsItsTagThenTurnsLinksIntoClicks() throws Exception {
        Application app = Robolectric.buildActivity(Activity.class).setup().get().getApplication();
        AppContext.context = app;
        Looper main = Looper.getMainLooper();
        AdServer.creativeType = AdContent.TYPE_WEB;
        MadsInterstitialAd ad = new MadsInterstitialAd(app, "w1");
        ad.setAdListener(new IAdListener() {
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
        });
        ad.load();
        // The pending ad is read from the loader while it is still loading, to reach its web view.
        FullScreenWebAd webAd = (FullScreenWebAd) ad.mInterstitialLoader.pendingAd;
        // The JS tag is turned into a page off the main thread, then loaded into the web view.
        for (int i = 0; i < 500 && webAd.webView.loadedUrl == null; i++) {
            // Sleeps 10 ms and idles, up to 500 times or about five seconds, while the tag is
            // converted in the background.
            Thread.sleep(10);
            shadowOf(main).idle();
        }
        assertTrue(webAd.webView.loadedUrl.startsWith("data:text/html,"));
        WebView webView = (WebView) webAd.webView.getView();
        // Robolectric does not run the page, so the test calls the web view client's callbacks
        // itself.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Before the page has finished, links stay inside the page and the ad is not ready.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.com/inner"));
        assertFalse(ad.isAdReady());

        // Reporting the page as finished is what makes the ad loaded.
        client.onPageFinished(webView, webAd.webView.loadedUrl);
        assertEquals(List.of("loaded"), events);
        ad.show();
        FullScreenActivity activity = Robolectric.buildActivity(FullScreenActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertSame(webAd, activity.getFullScreenAd());
        // The same web view is moved into the activity's foreground frame rather than recreated.
        assertSame(activity.findViewById(com.game.aggregation.carousel.R.id.fl_foreground), webView.getParent());

        // After show, a link is intercepted: its URL goes to the action trigger and the
        // interaction count rises to 1.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://example.com/landing"));
        assertEquals(List.of("https://example.com/landing"), webAd.webActionTrigger.openedUrls);
        assertEquals(1, ad.getAdData().interactionCount);
        // The finish button adds the close action after the click and finishes the activity.
        webAd.topView.finishView.performClick();
        assertEquals(List.of("loaded", IAdListener.AdAction.AD_ACTION_IMPRESSION,
                IAdListener.AdAction.AD_ACTION_CLICKED, IAdListener.AdAction.AD_ACTION_CLOSED), events);
        assertTrue(activity.isFinishing());
    }
}
