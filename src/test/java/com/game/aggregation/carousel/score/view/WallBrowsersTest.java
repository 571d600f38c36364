/*
 * Checks the three in-app browser activities that offers open. BrowserActivity loads
 * carousel_url_key under a title bar. BrowserInteractActivity registers itself as "JsCallAndroid"
 * and can open an outside browser or close. BrowserMaticooActivity asks the page for its
 * clickBackButton function on back. A last test feeds a failed sub-resource load to each WebView
 * client and checks that the error view stays hidden. Robolectric runs no script and no network,
 * so the tests read what each WebView shadow recorded and answer script callbacks themselves.
 */
package com.game.aggregation.carousel.score.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.game.aggregation.carousel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WallBrowsersTest {
    /** AndroidX resources, named so the test run compiles their R class. */
    static final Class<?>[] ANDROIDX_R = {androidx.appcompat.R.class, androidx.appcompat.resources.R.class,
            androidx.core.R.class, androidx.fragment.R.class, androidx.activity.R.class,
            androidx.lifecycle.runtime.R.class, androidx.savedstate.R.class, androidx.lifecycle.viewmodel.R.class};

    @Test
    public void inAppBrowserShowsTitleAndGoesBackInItsPage() {
        // These are the extras BrowserActivity reads: the URL to load and the title for its bar.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("carousel_url_key", "https://offer.example/a").putExtra("carousel_title_key", "Offer");
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        WebViewWrapper wrapper = activity.findViewById(R.id.webViewWrapper);
        assertEquals("https://offer.example/a", shadowOf(wrapper.webView).getLastLoadedUrl());
        assertEquals("Offer", ((TextView) activity.findViewById(R.id.tvTitleTitle)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.title).getVisibility());

        // setCanGoBack picks the branch back takes: with history the WebView goes back one page
        // and the activity stays; without history the activity finishes.
        shadowOf(wrapper.webView).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(wrapper.webView).getGoBackInvocations());
        shadowOf(wrapper.webView).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // "ignore" hides the title bar.
        intent.putExtra("carousel_title_key", "ignore");
        BrowserActivity plain = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        assertEquals(View.GONE, plain.findViewById(R.id.title).getVisibility());
    }

    @Test
    public void interactAndMaticooPagesTalkThroughTheirBridges() {
        Intent interact = new Intent(RuntimeEnvironment.getApplication(), BrowserInteractActivity.class)
                .putExtra("interact_url", "https://interact.example/x");
        BrowserInteractActivity activity = Robolectric.buildActivity(BrowserInteractActivity.class, interact).setup().get();
        assertEquals("https://interact.example/x", shadowOf(activity.mWebViewWrapper.webView).getLastLoadedUrl());
        // The activity object itself is the interface, so calls from the page reach the activity's
        // own methods.
        assertEquals(activity, shadowOf(activity.mWebViewWrapper.webView).getJavascriptInterface("JsCallAndroid"));
        // openBrowser hands the link to an outside app: the started intent carries the URL as data
        // plus the BROWSABLE category.
        activity.openBrowser("https://landing.example/y");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("https://landing.example/y"), opened.getData());
        assertTrue(opened.hasCategory(Intent.CATEGORY_BROWSABLE));
        activity.close();
        // close takes effect only once the main looper runs, so it is idled before isFinishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        Intent maticoo = new Intent(RuntimeEnvironment.getApplication(), BrowserMaticooActivity.class)
                .putExtra("maticoo_url", "https://maticoo.example/z");
        ActivityController<BrowserMaticooActivity> controller = Robolectric.buildActivity(BrowserMaticooActivity.class, maticoo).setup();
        BrowserMaticooActivity page = controller.get();
        assertEquals("https://maticoo.example/z", shadowOf(page.mWebViewWrapper.webView).getLastLoadedUrl());
        // Back does not close at once: it evaluates a script on the page and waits for its
        // callback.
        page.onBackPressed();
        // The page defines its back function (Robolectric runs no script: the test gives the answer).
        shadowOf(page.mWebViewWrapper.webView).getLastEvaluatedJavascriptCallback().onReceiveValue("\"function\"");
        // With the function present, back calls it in the page through a javascript: URL and the
        // activity stays open.
        assertEquals("javascript:clickBackButton()", shadowOf(page.mWebViewWrapper.webView).getLastLoadedUrl());
        // goBack, like close, finishes only after the main looper runs.
        page.goBack();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void maticooPageWithoutItsBackFunctionClosesOnBack() {
        Intent maticoo = new Intent(RuntimeEnvironment.getApplication(), BrowserMaticooActivity.class)
                .putExtra("maticoo_url", "https://maticoo.example/offline");
        BrowserMaticooActivity page = Robolectric.buildActivity(BrowserMaticooActivity.class, maticoo).setup().get();
        page.onBackPressed();
        // The probe asks the page for the type of clickBackButton, whatever the page shows.
        assertEquals("typeof clickBackButton", shadowOf(page.mWebViewWrapper.webView).getLastEvaluatedJavascript());
        // evaluateJavascript delivers a string result JSON-encoded, quotes included. "undefined"
        // means the page has no back function, so the activity finishes at once.
        shadowOf(page.mWebViewWrapper.webView).getLastEvaluatedJavascriptCallback().onReceiveValue("\"undefined\"");
        assertTrue(page.isFinishing());
    }

    @Test
    public void failedImageLeavesTheLoadedPageShown() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("carousel_url_key", "https://offer.example/a");
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        WebViewWrapper wrapper = activity.findViewById(R.id.webViewWrapper);
        // The request is for an image rather than the main frame; this is the case that must not
        // swap the page for the error view.
        WebResourceRequest image = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://offer.example/a.png"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
        WebResourceError notFound = new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_FILE_NOT_FOUND; }
            public CharSequence getDescription() { return "not found"; }
        };
        // The client is the one the activity set on its WebView, so this runs its real error
        // handling.
        shadowOf(wrapper.webView).getWebViewClient().onReceivedError(wrapper.webView, image, notFound);
        assertEquals(View.GONE, wrapper.fragment.getVisibility());

        Intent maticoo = new Intent(RuntimeEnvironment.getApplication(), BrowserMaticooActivity.class)
                .putExtra("maticoo_url", "https://maticoo.example/z");
        WebViewMaticooWrapper page = Robolectric.buildActivity(BrowserMaticooActivity.class, maticoo).setup().get().mWebViewWrapper;
        // The maticoo wrapper has its own client, so the same request and error are fed to it as
        // well.
        shadowOf(page.webView).getWebViewClient().onReceivedError(page.webView, image, notFound);
        assertEquals(View.GONE, page.fragment.getVisibility());
    }
}
