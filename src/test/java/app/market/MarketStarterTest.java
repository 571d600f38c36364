/*
 * Checks MarketStarter's two ways of leaving the app: opening a store page for a package, and
 * opening a link in an installed browser. The store path is tried on a default device, where the
 * package com.android.vending must be targeted and a StartAppMarket event logged. It is tried
 * again on a device reporting another brand with that brand's store installed, where the store's
 * own detail URI must be used. The browser path is tried with a single https-capable browser
 * registered.
 */
package app.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import analytics.service.AnalyticsService;
import app.AppContext;

@RunWith(RobolectricTestRunner.class)
public class MarketStarterTest {
    /**
     * Registers an activity under pkg with a VIEW, DEFAULT and https filter, which is what lets it
     * resolve an https link.
     */
    private static void browser(Application app, String pkg) {
        ComponentName component = new ComponentName(pkg, pkg + ".Browser");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    @Test
    public void marketAndBrowserStartersPinTheirApps() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.context = app;
        AnalyticsService.clear();

        MarketStarter.startAppMarketWithUrl(app, "https://play.google.com/store/apps/details?id=com.x", "com.x", true);
        Intent market = shadowOf(app).getNextStartedActivity();
        assertEquals("com.android.vending", market.getPackage());
        // Index 0 is this call's event because AnalyticsService was cleared just before.
        AnalyticsService.Event event = AnalyticsService.getEvents().get(0);
        assertEquals("StartAppMarket", event.name);
        assertEquals("com.x", event.params.get("pkg_name"));
        assertEquals("market_app", event.params.get("start_way"));

        // On a Samsung device with its store, the store opens the package's page.
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "samsung");
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "samsung");
        PackageInfo store = new PackageInfo();
        store.packageName = "com.sec.android.app.samsungapps";
        shadowOf(app.getPackageManager()).installPackage(store);
        MarketStarter.startAppMarketWithUrl(app, "https://play.google.com/store/apps/details?id=com.y", "com.y", false);
        Intent samsung = shadowOf(app).getNextStartedActivity();
        assertEquals("samsungapps://ProductDetail/com.y", samsung.getDataString());
        assertEquals("com.sec.android.app.samsungapps", samsung.getPackage());

        // With one browser installed, the link is pinned to it.
        browser(app, "org.mozilla.firefox");
        assertTrue(MarketStarter.startBrowser(app, "https://offer.example/z", true));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("https://offer.example/z", opened.getDataString());
        // Only the NEW_TASK bit is masked out, so other flags on the intent do not affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
