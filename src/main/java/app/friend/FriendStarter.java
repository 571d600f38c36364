/*
 * Reads a JSON list of target-app configurations from ConfigStore, falling back to a built-in
 * default, and decides for each whether to send an explicit service Intent to that app. Control
 * runs startFriendProcesses, then checkAndStart (install and version checks, background or
 * foreground choice), then startIfAllowed, directly or through IdleStartCallback, then
 * startFriendService. The shared state is the "start_friend_process" PrefStore with keys
 * start_time, start_count and start_success_count, which limit starts per interval and per day.
 * Each rejection reason and each result is passed to FriendProcessStats.report.
 */
package app.friend;

import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.media.NewBuilder;
import android.support.v4.media.g_2;
import android.text.TextUtils;

import app.AppContext;

import com.braberio.ad.LogUtil;
import com.google.android.play.core.assetpacks.FriendProcessStats;

import config.ConfigStore;

import util.DateUtil;

import logging.Logger2;

import mainthread.MainThreadRunner;

import prefs.PrefStore;

import state.DebugConfig;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FriendStarter {
    private static final String TAG = "FriendStarter";

    public static void startFriendProcesses(Context context, String source, boolean flag) {
        // The default is used only when the key is absent. It holds one entry with a 30-minute
        // interval, at most 20 starts and 10 successes, and an empty "source" extra.
        String processInfo = ConfigStore.getString(context, "friend_process_info", "{\"process_info\":[{\"action\": \"com.ushareit.intent.action.FRIEND\",\"pkgName\": \"com.lenovo.anyshare.gps\",\"extraInfo\": {\"source\": \"\"},\"startPkgFoundNoResult\": true,\"maxSucCount\": 10,\"maxCount\": 20,\"minVersionCode\": 0,\"intervalTime\": 30,\"foregroundOpen\":true,\"idleOpen\":false}]}");
        Logger2.log(TAG, "friend_process_info is " + processInfo);
        if (TextUtils.isEmpty(processInfo)) {
            return;
        }
        try {
            // A JSONException from parsing or from get ends the whole run. Entries already handed
            // to checkAndStart stay handled.
            JSONArray processArray = new JSONObject(processInfo).optJSONArray("process_info");
            if (processArray == null || processArray.length() <= 0) {
                return;
            }
            int i = 0;
            while (i < processArray.length()) {
                checkAndStart(context, new FriendStartConfig((JSONObject) processArray.get(i)), source, flag);
                i++;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void startFriendService(Context context, boolean background, String action, String pkgName, Map extraInfo, String source) {
        Logger2.log(TAG, "start friend process: action is " + action);
        Logger2.log(TAG, "start friend process: pkgName is " + pkgName);
        // A config with no extras never starts, because extraInfo must have at least one entry.
        if (TextUtils.isEmpty(action) || TextUtils.isEmpty(pkgName) || extraInfo == null || extraInfo.size() == 0) {
            return;
        }
        Intent intent = new Intent(action);
        intent.setPackage(pkgName);
        // Lets the Intent match the target's service even while that package is in the stopped
        // state.
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        for (Map.Entry<String, String> entry : ((Map<String, String>) extraInfo).entrySet()) {
            // An empty "source" extra is filled in. With no source argument it becomes the host
            // package name. Otherwise it is a value built from source, "#" and the host package
            // name.
            if ("source".equals(entry.getKey()) && TextUtils.isEmpty(entry.getValue())) {
                if (TextUtils.isEmpty(source)) {
                    intent.putExtra(entry.getKey(), context.getPackageName());
                } else {
                    intent.putExtra(entry.getKey(), g_2.c(source, "#").append(context.getPackageName()).toString());
                }
            } else {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
            LogUtil.appendAndLog(NewBuilder.of("start friend process: extraKey is ").append(entry.getKey()).append(", value is "), entry.getValue(), TAG);
        }
        try {
            // startService returns the started component or null. Success needs a returned package
            // equal to pkgName, ignoring case.
            ComponentName component = context.getApplicationContext().startService(intent);
            if (component != null && !TextUtils.isEmpty(component.getPackageName()) && component.getPackageName().equalsIgnoreCase(pkgName)) {
                PrefStore prefStore = new PrefStore(AppContext.context, "start_friend_process");
                // The read and the write use separate PrefStore instances over the same store. The
                // count is incremented only on success.
                int successCount = prefStore.getInt("start_success_count", 0) + 1;
                new PrefStore(AppContext.context, "start_friend_process").putInt("start_success_count", successCount);
                FriendProcessStats.report(context, background, pkgName, true, "");
                Logger2.log(TAG, "Start friend process success, pkgName is " + pkgName);
            } else {
                // On a null or mismatched component, the provider query is still tried, but the
                // attempt is reported as failed.
                wakeShadowProvider(context);
                FriendProcessStats.report(context, background, pkgName, false, "failed_component_name");
                Logger2.log(TAG, "Start friend process failed, pkgName is " + pkgName);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FriendProcessStats.report(context, background, pkgName, false, "failed_start_service_exception");
            Logger2.log(TAG, "Start friend process failed, pkgName is " + pkgName);
        }
        // start_time and start_count are updated after every attempt, including failures and
        // exceptions. Both the interval and maxCount therefore limit attempts, not successes.
        new PrefStore(AppContext.context, "start_friend_process").putLong("start_time", System.currentTimeMillis());
        int startCount = new PrefStore(AppContext.context, "start_friend_process").getInt("start_count", 0) + 1;
        new PrefStore(AppContext.context, "start_friend_process").putInt("start_count", startCount);
    }

    /**
     * Synchronized on the class, so concurrent callers of this method check and update the
     * counters one at a time.
     */
    public static synchronized void startIfAllowed(Context context, boolean background, FriendStartConfig friendStartConfig, String source, boolean flag) {
        if (context != null && friendStartConfig != null) {
            int intervalTime = friendStartConfig.intervalTime;
            // The gap must exceed intervalTime minutes, for example 30 gives 1,800,000 ms, or one
            // hour when intervalTime is 0 or less. With no stored start_time the default 0 makes
            // the gap huge, so the first call passes. Math.abs lets a clock moved backwards by
            // more than the interval pass too.
            if (Math.abs(System.currentTimeMillis() - new PrefStore(AppContext.context, "start_friend_process").getLong("start_time", 0L)) > (intervalTime > 0 ? intervalTime * 60 * 1000L : 3600000L)) {
                // Counters are reset once the last start was not today.
                if (!DateUtil.isToday(new PrefStore(AppContext.context, "start_friend_process").getLong("start_time", 0L))) {
                    Logger2.log(TAG, "clearCountData");
                    new PrefStore(AppContext.context, "start_friend_process").putInt("start_success_count", 0);
                    new PrefStore(AppContext.context, "start_friend_process").putInt("start_count", 0);
                }
                int successCount = new PrefStore(AppContext.context, "start_friend_process").getInt("start_success_count", 0);
                boolean withinStartLimit = false;
                // A missing maxSucCount or maxCount parses as 0, and 0 blocks every start.
                boolean withinSuccessLimit = successCount < friendStartConfig.maxSucCount;
                if (new PrefStore(AppContext.context, "start_friend_process").getInt("start_count", 0) < friendStartConfig.maxCount) {
                    withinStartLimit = true;
                }
                if (withinSuccessLimit && withinStartLimit) {
                    startFriendService(context, background, friendStartConfig.action, friendStartConfig.pkgName, friendStartConfig.extraInfo, source);
                } else {
                    // Both limits can be exceeded at once, and then two reports are sent.
                    if (!withinSuccessLimit) {
                        FriendProcessStats.report(context, background, friendStartConfig.pkgName, false, "failed_max_success_count");
                    }
                    if (!withinStartLimit) {
                        FriendProcessStats.report(context, background, friendStartConfig.pkgName, false, "failed_max_start_count");
                    }
                }
            } else {
                FriendProcessStats.report(context, background, friendStartConfig.pkgName, false, "failed_less_than_interval_time");
            }
        }
    }

    public static void checkAndStart(Context context, FriendStartConfig friendStartConfig, String source, boolean flag) {
        // Background means no active count, read from DebugConfig.activeCount. The value is
        // reported with each result.
        boolean background = DebugConfig.activeCount <= 0;
        boolean allowed = true;
        // A null context or an empty pkgName sets allowed to false without any report.
        if (context != null && !TextUtils.isEmpty(friendStartConfig.pkgName)) {
            String pkgName = friendStartConfig.pkgName;
            // Stays -1 when the package is not installed, since NameNotFoundException skips the
            // assignment.
            int versionCode = -1;
            try {
                versionCode = context.getPackageManager().getPackageInfo(friendStartConfig.pkgName, 0).versionCode;
                Logger2.log("FriendProcessInfo", "friend pkgName is " + pkgName + "; versionCode is " + versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                Logger2.log("FriendProcessInfo", "friend pkg not found");
            }
            // Three cases. -1 (not installed) is always rejected. An installed package reporting
            // versionCode 0 is accepted only if startPkgFoundNoResult is true. A positive version
            // must reach minVersionCode, for example 5 against 7 is rejected.
            if (versionCode <= 0) {
                if (versionCode != 0) {
                    FriendProcessStats.report(context, background, friendStartConfig.pkgName, false, "failed_pkg_not_found");
                    allowed = false;
                } else if (!friendStartConfig.startPkgFoundNoResult) {
                    FriendProcessStats.report(context, background, friendStartConfig.pkgName, false, "failed_pkg_found_no_result");
                    allowed = false;
                }
            } else if (versionCode < friendStartConfig.minVersionCode) {
                FriendProcessStats.report(context, background, friendStartConfig.pkgName, false, "failed_app_version_not_support");
                allowed = false;
            }
        } else {
            allowed = false;
        }
        if (allowed) {
            // Background starts go ahead at once. Foreground starts need foregroundOpen, and with
            // idleOpen they are deferred until the main queue is idle.
            if (DebugConfig.activeCount <= 0) {
                Logger2.log(TAG, "start friend process in background");
                startIfAllowed(context, true, friendStartConfig, source, flag);
                return;
            } else if (friendStartConfig.foregroundOpen) {
                if (friendStartConfig.idleOpen) {
                    // The deferred path reaches startIfAllowed with background false, just like
                    // the direct foreground branch.
                    MainThreadRunner.runWithCallback(new IdleStartCallback(context, friendStartConfig, source, flag), 0L, 0L);
                    return;
                } else {
                    startIfAllowed(context, false, friendStartConfig, source, flag);
                    Logger2.log(TAG, "start friend process in foreground");
                    return;
                }
            } else {
                FriendProcessStats.report(context, false, friendStartConfig.pkgName, false, "failed_foreground_not_open");
                return;
            }
        }
    }

    // Queries the friend app's content provider so that its process gets started.
    public static void wakeShadowProvider(Context context) {
        // Acquiring a client and calling getType is what makes the provider's process run. The Uri
        // passes the host package name as its source parameter. The client is released in finally,
        // and any Throwable is swallowed, so a failure leaves no trace.
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Uri parse = Uri.parse("content://com.lenovo.anyshare.gps.provider.ShadowContentProvider?source=" + context.getPackageName());
            ContentProviderClient providerClient = contentResolver.acquireContentProviderClient(parse);
            if (providerClient != null) {
                try {
                    providerClient.getType(parse);
                } finally {
                    providerClient.release();
                }
            }
            Logger2.log(TAG, "startShadowContentProvider");
        } catch (Throwable ignored) {
        }
    }
}
