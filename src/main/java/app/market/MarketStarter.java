/*
 * Opens an app's store page by trying three ways in turn: the com.sec.android.app.samsungapps
 * store on matching devices, then a VIEW intent on the URL pinned to com.android.vending where
 * allowed, then a browser. startBrowser and startWithPackages pick a handler by ranking
 * PackageManager candidates with BrowserComparator against a preferred package list. For
 * startBrowser that list is browserPackages. Launches are reported through recordMarketStart,
 * together with the way they were made.
 */
package app.market;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import app.AppContext;

import com.melrora.base.core.stats.StatsCollector;

import deviceinfo.DeviceInfo;

import logging.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class MarketStarter {

    /**
     * Browser packages in priority order; BrowserComparator scores each one by its index here, so
     * earlier entries win and reordering changes which browser startBrowser picks.
     */
    public static List<String> browserPackages = new ArrayList();

    static {
        browserPackages.add("com.android.chrome");
        browserPackages.add("com.android.browser");
        browserPackages.add("com.sec.android.app.sbrowser");
        browserPackages.add("com.opera.browser");
        browserPackages.add("com.opera.mini.android");
        browserPackages.add("com.opera.mini.native");
        browserPackages.add("com.UCMobile");
        browserPackages.add("com.UCMobile.intl");
        browserPackages.add("com.uc.browser.en");
        browserPackages.add("com.UCMobile.internet.org");
        browserPackages.add("com.uc.browser.hd");
        browserPackages.add("org.mozilla.firefox");
        browserPackages.add("com.tencent.mtt");
        browserPackages.add("com.qihoo.browser");
        browserPackages.add("com.baidu.browser.apps");
        browserPackages.add("sogou.mobile.explorer");
        browserPackages.add("com.zui.browser");
        browserPackages.add("com.oupeng.browser");
        browserPackages.add("com.oupeng.mini.android");
    }

    /**
     * A null context means no log and no stats event. The LinkedHashMap keeps url, pkg_name and
     * start_way in insertion order, so the debug line shows them in that order.
     */
    public static void recordMarketStart(Context context, String url, String pkgName, boolean useBrowser) {
        if (context == null) {
            return;
        }
        LinkedHashMap map = new LinkedHashMap();
        map.put("url", url);
        map.put("pkg_name", pkgName);
        map.put("start_way", useBrowser ? "browser" : "market_app");
        Logger2.debug("AppStarter", "collectStartAppMarket: " + map.toString());
        StatsCollector.collect(context, "StartAppMarket", map);
    }

    /**
     * Opens the product page for pkgName in the com.sec.android.app.samsungapps package. If
     * building the intent throws, intent stays null and nothing starts; if startActivity throws,
     * nothing is recorded. No error reaches the caller.
     */
    public static void startSamsungStore(Context context, String pkgName) {
        Uri parse;

        Intent intent;
        try {
            parse = Uri.parse("samsungapps://ProductDetail/" + pkgName);
            intent = new Intent("android.intent.action.VIEW", parse);
            intent.setPackage("com.sec.android.app.samsungapps");
            // FLAG_ACTIVITY_NEW_TASK is needed when context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } catch (Exception e) {
            e.printStackTrace();
            intent = null;
        }
        try {
            if (intent != null) {
                context.startActivity(intent);
                // The recorded url is the scheme prefix only; the package name goes into pkg_name.
                recordMarketStart(context, "samsungapps://ProductDetail/", pkgName, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The VIEW intent is tried only when the store step was not chosen, and startBrowser only when
     * the VIEW launch threw; no exception leaves this method.
     */
    public static void startAppMarketWithUrl(Context context, String url, String pkgName, boolean forceMarket) {
        boolean handled = false;
        try {
            // On Samsung devices with the Samsung store installed, open that store instead
            boolean useSamsungStore = false;
            try {
                // Both the reported brand and Build.MANUFACTURER must match; any exception in this
                // check is printed and leaves useSamsungStore false.
                if (DeviceInfo.getBrand().equalsIgnoreCase("SAMSUNG")
                        && Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
                    Context appContext = AppContext.context;
                    try {
                        // getApplicationInfo throws NameNotFoundException when the store package
                        // is absent, which keeps useSamsungStore false; the lookup uses
                        // AppContext.context rather than the passed context.
                        appContext.getPackageManager().getApplicationInfo("com.sec.android.app.samsungapps", 0);
                        useSamsungStore = true;
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (useSamsungStore) {
                startSamsungStore(context, pkgName);
                // handled is set even when startSamsungStore fails inside, because it swallows its
                // own errors, so no later fallback runs in that case.
                handled = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (handled) {
            return;
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            if (!forceMarket) {
                // The vending package is pinned only when it can handle the URL.
                Iterator<ResolveInfo> it = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).iterator();
                boolean hasVending = false;
                while (it.hasNext()) {
                    if (it.next().activityInfo.packageName.equals("com.android.vending")) {
                        hasVending = true;
                        break;
                    }
                }
                if (hasVending) {
                    intent.setPackage("com.android.vending");
                }
            } else {
                // With forceMarket the package is pinned without checking; if it is not installed,
                // startActivity throws and the browser fallback below runs.
                intent.setPackage("com.android.vending");
            }

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // Reached only after startActivity returned without throwing.
            recordMarketStart(context, url, pkgName, false);
        } catch (Exception unused) {
            try {
                Logger2.debug("AppStarter", "startAppMarketWithUrl startBrowserNoChoice");
                // Runs for any failure above, including an unparsable url or no handler; the
                // launch is recorded as a browser start whatever startBrowser returns, and errors
                // from either call are dropped.
                startBrowser(context, url, true);
                recordMarketStart(context, url, pkgName, true);
            } catch (Exception e) {
            }
        }
    }

    // Orders browsers by their position in the preferred list; unknown ones go last
    public static class BrowserComparator implements Comparator<ResolveInfo> {
        /**
         * Holds the caller's list by reference and reads it on every compare.
         */
        public List<String> preList;

        public BrowserComparator(List<String> list) {
            this.preList = list;
        }

        /**
         * Scores each package by its index in preList, or preList.size() when absent, and returns
         * the difference: with browserPackages the first entry scores 0, the twelfth 11 and an
         * unlisted package 19, so they sort in that order. Scores stay between 0 and the size, so
         * the subtraction cannot overflow; equal scores give 0 and Collections.sort keeps their
         * order.
         */
        @Override
        public int compare(ResolveInfo resolveInfo, ResolveInfo resolveInfo2) {
            int firstScore;
            List<String> list = this.preList;
            String str = resolveInfo.activityInfo.packageName;
            if (list.contains(str)) {
                firstScore = this.preList.indexOf(str);
            } else {
                firstScore = this.preList.size();
            }

            int secondScore;
            List<String> list2 = this.preList;
            String str2 = resolveInfo2.activityInfo.packageName;
            if (list2.contains(str2)) {
                secondScore = this.preList.indexOf(str2);
            } else {
                secondScore = this.preList.size();
            }
            return firstScore - secondScore;
        }
    }

    /**
     * newTask adds FLAG_ACTIVITY_NEW_TASK; returns whether an activity was started.
     */
    public static boolean startBrowser(Context context, String url, boolean newTask) {
        // The Intent and Uri are built outside the try, so an exception from them reaches the
        // caller instead of becoming false.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        List<String> list = browserPackages;
        try {
            PackageManager packageManager = context.getPackageManager();
            // resolveActivity gives the user's default handler, or the system chooser when there
            // is none; comparing it with the candidates below tells the two cases apart.
            ResolveInfo resolveActivity = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            boolean defaultFound = false;
            // Drop the first entry resolved for this app itself
            if (queryIntentActivities != null && queryIntentActivities.size() != 1) {
                // A lone candidate is kept even if it is this app; only the first entry with this
                // app's package is removed.
                Iterator<ResolveInfo> it = queryIntentActivities.iterator();
                while (it.hasNext()) {
                    if (TextUtils.equals(it.next().activityInfo.packageName, context.getPackageName())) {
                        it.remove();
                        break;
                    }
                }
            }

            // Check whether the default handler is still among the candidates
            if (resolveActivity != null && queryIntentActivities != null && queryIntentActivities.size() >= 1) {
                // A match needs both the activity class name and the package; when found, the
                // intent is left unpinned so the system opens the default.
                int i = 0;
                while (i < queryIntentActivities.size()) {
                    ResolveInfo resolveInfo = queryIntentActivities.get(i);
                    if (resolveInfo.activityInfo.name.equals(resolveActivity.activityInfo.name) && resolveInfo.activityInfo.packageName.equals(resolveActivity.activityInfo.packageName)) {
                        defaultFound = true;
                        break;
                    }
                    i++;
                }
            }

            ResolveInfo resolveInfo2 = null;
            // Otherwise the candidates are ranked by browserPackages and the best is pinned.
            // Example: no default, and the candidates are this app, the twelfth listed browser and
            // the first listed one; this app is dropped, sorting puts the first listed (score 0)
            // ahead of the twelfth (11), and the first listed is pinned.
            if (!defaultFound && queryIntentActivities != null && queryIntentActivities.size() > 0) {
                if (!(list == null || queryIntentActivities.size() <= 1)) {
                    Collections.sort(queryIntentActivities, new BrowserComparator(list));
                }
                resolveInfo2 = queryIntentActivities.get(0);
            }
            if (resolveInfo2 != null) {
                // With no candidates nothing is pinned and startActivity decides; if it throws,
                // the result is false.
                intent.setPackage(resolveInfo2.activityInfo.packageName);
            }
        } catch (Exception e) {
            // A PackageManager failure returns false before any start is attempted.
            Logger2.debug("AppStarter", e.toString());
            return false;
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * True when pkg has an activity that can handle intent.
     */
    public static boolean canHandle(Context context, Intent intent, String pkg) {
        // Matches by package only; any activity of pkg that resolves the intent counts.
        for (ResolveInfo resolveInfo : context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
            if (resolveInfo.activityInfo.packageName.equals(pkg)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The URL to open; links are passed on unchanged.
     */
    public static String getFinalUrl(String url) {
        // Only logs; the argument is returned as is, null included.
        Logger2.debug("AppStarter", "#getFinalUrl isTransScheme = false");
        return url;
    }

    /**
     * Starts intent in the first of its handlers in packages order (unlisted ones last); the
     * intent stays unpinned when nothing handles it.
     */
    public static void startWithPackages(Context context, Intent intent, List<String> packages) {
        try {
            // Unlike startBrowser, this neither drops this app's own entry nor keeps a user
            // default: whenever there are candidates, the top-ranked one is pinned.
            List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (queryIntentActivities != null && queryIntentActivities.size() > 0) {
                // A null packages list skips sorting, so the first candidate PackageManager
                // returned is pinned.
                if (packages != null && queryIntentActivities.size() > 1) {
                    Collections.sort(queryIntentActivities, new BrowserComparator(packages));
                }
                intent.setPackage(queryIntentActivities.get(0).activityInfo.packageName);
            }
            // Runs even when nothing resolved; the resulting exception, like any other here, is
            // only logged.
            context.startActivity(intent);
        } catch (Exception e) {
            Logger2.debug("AppStarter", e.toString());
        }
    }
}
