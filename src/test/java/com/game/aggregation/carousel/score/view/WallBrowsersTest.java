package com.game.aggregation.carousel.score.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.game.aggregation.carousel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WallBrowsersTest {
    /** AndroidX resources, named so the test run compiles their R class. */
    static final Class<?>[] ANDROIDX_R = {androidx.appcompat.R.class, androidx.appcompat.resources.R.class,
            androidx.core.R.class, androidx.fragment.R.class, androidx.activity.R.class,
            androidx.lifecycle.runtime.R.class, androidx.savedstate.R.class, androidx.lifecycle.viewmodel.R.class};

    @Test
    public void inAppBrowserShowsTitleAndGoesBackInItsPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("carousel_url_key", "https://offer.example/a").putExtra("carousel_title_key", "Offer");
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        WebViewWrapper wrapper = activity.findViewById(R.id.webViewWrapper);
        assertEquals("https://offer.example/a", shadowOf(wrapper.webView).getLastLoadedUrl());
        assertEquals("Offer", ((TextView) activity.findViewById(R.id.tvTitleTitle)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.title).getVisibility());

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
        assertEquals(activity, shadowOf(activity.mWebViewWrapper.webView).getJavascriptInterface("JsCallAndroid"));
        activity.openBrowser("https://landing.example/y");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("https://landing.example/y"), opened.getData());
        assertTrue(opened.hasCategory(Intent.CATEGORY_BROWSABLE));
        activity.close();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        Intent maticoo = new Intent(RuntimeEnvironment.getApplication(), BrowserMaticooActivity.class)
                .putExtra("maticoo_url", "https://maticoo.example/z");
        ActivityController<BrowserMaticooActivity> controller = Robolectric.buildActivity(BrowserMaticooActivity.class, maticoo).setup();
        BrowserMaticooActivity page = controller.get();
        assertEquals("https://maticoo.example/z", shadowOf(page.mWebViewWrapper.webView).getLastLoadedUrl());
        page.onBackPressed();
        assertEquals("javascript:clickBackButton()", shadowOf(page.mWebViewWrapper.webView).getLastLoadedUrl());
        page.goBack();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}
