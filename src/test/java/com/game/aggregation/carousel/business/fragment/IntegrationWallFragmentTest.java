/*
 * Runs MainActivity, whose pager builds the integration wall page, and checks how the wall's
 * WebView is tied to the shared RewardJsBridge singleton. The bridge must hold the activity and
 * the WebView and be registered as the "JsCallAndroid" interface. The loaded URL must carry app,
 * country and language. A sign-in through AccountViewModel must reload the page once, and time
 * spent in an offer app must come back to the page as a javascript: URL on resume. The second test
 * detaches and reattaches the fragment to check that the new WebView gets the bridge and still
 * reloads once per sign-in.
 */
package com.game.aggregation.carousel.business.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;

import app.upload.RewardJsBridge;
import com.braberio.config.HttpUrlConfiguration;
import com.game.aggregation.carousel.MainActivity;
import com.game.aggregation.carousel.R;
import com.game.aggregation.carousel.score.view.WebViewWrapper;
import com.tallefen.account.AccountViewModel;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import env.ServerEnv;

@RunWith(RobolectricTestRunner.class)
public class IntegrationWallFragmentTest {
    /** AndroidX resources, named so the test run compiles their R class. */
    static final Class<?>[] ANDROIDX_R = {androidx.appcompat.R.class, androidx.appcompat.resources.R.class,
            androidx.core.R.class, androidx.fragment.R.class, androidx.activity.R.class,
            androidx.lifecycle.runtime.R.class, androidx.savedstate.R.class, androidx.lifecycle.viewmodel.R.class};

    /**
     * ServerEnv's fields are static, so each test ends by restoring RELEASE and an empty debug
     * URL; otherwise the loopback URL would reach later tests.
     */
    @After
    public void resetEnv() {
        ServerEnv.current = HttpUrlConfiguration.RELEASE;
        ServerEnv.debugRewardUrl = "";
    }

    @Test
    public void wallLoadsTheRewardPageWithTheBridgeAndCountsAdTime() throws Exception {
        // The wall's server can't be had: the DEBUG environment points it at a loopback address.
        ServerEnv.current = HttpUrlConfiguration.DEBUG;
        // The expected loaded URL below is this base with the query appended.
        ServerEnv.debugRewardUrl = "http://127.0.0.1:9/wall/";
        // Clearing the singleton makes getInstance return the bridge built for this activity, not
        // one held over from an earlier test.
        RewardJsBridge.instance = null;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The main screen's pager has made the wall page (page 1).

        RewardJsBridge bridge = RewardJsBridge.getInstance();
        WebView webView = bridge.webView;
        assertSame(activity, bridge.activity);
        assertSame(bridge, shadowOf(webView).getJavascriptInterface("JsCallAndroid"));
        // The URL is the debug base plus appname, the resources' locale country and the default
        // locale's language, in that order, so a change in parameter order fails this check.
        assertEquals("http://127.0.0.1:9/wall/?appname=carousel&country="
                        + activity.getResources().getConfiguration().locale.getCountry()
                        + "&lang=" + Locale.getDefault().getLanguage(),
                shadowOf(webView).getLastLoadedUrl());

        // A sign-in reloads the page.
        int reloads = shadowOf(webView).getReloadInvocations();
        AccountViewModel.getInstance().isLogin.setValue(true);
        // The isLogin observer runs on the main looper, so it is idled before reloads are counted
        // again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(reloads + 1, shadowOf(webView).getReloadInvocations());

        // An offer app opened from the wall: the seconds away are sent back on resume.
        bridge.rewardActionOperate("{\"type\":3,\"package_name\":\"com.offer.time\",\"activeActionTaskId\":\"u1\","
                + "\"forward_url\":\"https://offer.example/time\"}");
        // The count of time away follows the main looper's clock, so 3500 ms of idling between
        // pause and resume yields the ticks checked below.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(3500, TimeUnit.MILLISECONDS);
        controller.resume();
        String js = shadowOf(webView).getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:rewardActionHandleSuccess('"));
        // The JSON object is cut from between the opening "('" and the closing "')", which is why
        // two characters are dropped from the end.
        JSONObject success = new JSONObject(js.substring("javascript:rewardActionHandleSuccess('".length(), js.length() - 2));
        assertEquals("u1", success.getString("activeActionTaskId"));
        // Opening the offer starts the count at -1, so three ticks count two seconds.
        assertEquals(2000, success.getLong("mills"));
        assertEquals("com.offer.time", success.getString("packageName"));
    }

    @Test
    public void recreatedWallViewGetsTheBridgeAndOneReloadPerSignIn() {
        // Clears the singleton so the bridge under test is the one this MainActivity creates.
        RewardJsBridge.instance = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        // The wall is found by type among the manager's fragments; get() fails the test if the
        // pager made none.
        IntegrationWallFragment wall = (IntegrationWallFragment) fragments.getFragments().stream()
                .filter(fragment -> fragment instanceof IntegrationWallFragment).findFirst().get();
        // The wall's view goes and comes back, as on a detach and attach.
        fragments.beginTransaction().detach(wall).commitNow();
        // commitNow runs each transaction at once, so the view is destroyed and recreated before
        // the checks below.
        fragments.beginTransaction().attach(wall).commitNow();

        WebView webView = ((WebViewWrapper) wall.requireView().findViewById(R.id.mWebViewWrapper)).webView;
        RewardJsBridge bridge = RewardJsBridge.getInstance();
        // The bridge must point at the recreated view's WebView, not the one the detach destroyed.
        assertSame(webView, bridge.webView);
        assertSame(bridge, shadowOf(webView).getJavascriptInterface("JsCallAndroid"));
        int reloads = shadowOf(webView).getReloadInvocations();
        AccountViewModel.getInstance().isLogin.setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one more reload shows the sign-in observer is not registered twice after the
        // view was recreated.
        assertEquals(reloads + 1, shadowOf(webView).getReloadInvocations());
    }
}
