/*
 * Drives the action dispatcher for action type 3 through its online and offline branches, then
 * checks that resolveUrl passes the URL through. Store opens are counted through
 * StoreManager.storeHelper, started activities through the shadow application, and inner-browser
 * opens through BrowserLauncher.openedUrls. Each step changes shared state in turn: app info,
 * network, offline config and the preference. Every assertion depends on the steps before it.
 */
package com.brivatix.mads.action.actiontype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.List;

import adaction.ActionResult;
import adaction.ActionTypeDispatcher;
import addata.Ad;
import app.AppContext;
import app.net.trace.ServerClock;
import browser.BrowserLauncher;
import cache.MadsCache;
import loader.AdServer;
import prefs.PrefStore;
import store.StoreManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionTypeWebInternalTest {

    @Test
    public void webInternalClickOnlineAndOffline() {
        Application app = RuntimeEnvironment.getApplication();
        // Code that reads the static context then sees this application.
        AppContext.context = app;
        List<String> storeOpens = new ArrayList<>();
        // The replacement helper records each store open, so the test can count them.
        StoreManager.storeHelper = () -> storeOpens.add("open");
        Ad ad = AdServer.placeholder("p1");
        String url = ad.getClickUrl();

        // Online: the URL opens, and an ad with app info also opens the store.
        ad.appInfo = new Object();
        // Action type 3 with the ad's own click URL; the null last argument is passed as it
        // stands.
        ActionResult result = ActionTypeDispatcher.perform(app, ad, 3, url, null);
        assertTrue(result.success);
        assertFalse(result.isOffline);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(url, opened.getDataString());
        // The started intent carries the ad key as the "ad_key" extra.
        assertEquals(ad.getAdKey(), opened.getStringExtra("ad_key"));
        assertEquals(1, storeOpens.size());
        // Another action type is not handled.
        assertNull(ActionTypeDispatcher.perform(app, ad, 1, url, null));

        // Offline with app info: the store only.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the dispatcher takes its offline branches.
        shadowOf(cm).setActiveNetworkInfo(null);
        result = ActionTypeDispatcher.perform(app, ad, 3, url, null);
        assertTrue(result.success);
        assertEquals(2, storeOpens.size());
        // No activity was started, so the store alone handled the click.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Offline otherwise: the inner browser, unless the placement is a live offline ad or the
        // config turns it off.
        ad.appInfo = null;
        result = ActionTypeDispatcher.perform(app, ad, 3, url, null);
        assertTrue(result.success && result.isOffline);
        assertEquals(List.of(url), BrowserLauncher.openedUrls);
        // Server time in seconds; the range written below, now - 100 to now + 100, covers the
        // current moment.
        long now = ServerClock.getInstance().currentTime() / 1000;
        // Clearing the cached config forces a fresh read from the preference written next.
        MadsCache.offlineConfig = null;
        new PrefStore(app, "ad_settings").putString("mads_offline_config", "{\"offline_ads\":\"[{\\\"pos_id\\\":7,"
                + "\\\"ranges\\\":[{\\\"start\\\":" + (now - 100) + ",\\\"end\\\":" + (now + 100) + "}]}]\"}", true);
        ad.placementId = "7";
        // Placement 7 is live inside its range, so the URL opens as an activity, not in the inner
        // browser.
        ActionTypeDispatcher.perform(app, ad, 3, url, null);
        assertEquals(url, shadowOf(app).getNextStartedActivity().getDataString());
        ad.placementId = "p1";
        // is_show_inner_browser false turns the inner browser off. The click still counts as an
        // offline success and opens the URL as an activity.
        app.getSharedPreferences("com.games.carousel_preference", Context.MODE_PRIVATE).edit()
                .putString("offline_cdn_net_dialog", "{\"is_show_inner_browser\":false}").commit();
        result = ActionTypeDispatcher.perform(app, ad, 3, url, null);
        assertTrue(result.success && result.isOffline);
        assertEquals(url, shadowOf(app).getNextStartedActivity().getDataString());
        // Still one entry: the inner browser opened only in the first plain offline case.
        assertEquals(1, BrowserLauncher.openedUrls.size());

        List<String> resolved = new ArrayList<>();
        // For type "3" the callback receives the URL unchanged.
        new ActionTypeWebInternal().resolveUrl("3", url, resolved::add);
        assertEquals(List.of(url), resolved);
    }
}
