/*
 * Bridges a WebView page and the native app: the page calls the @JavascriptInterface methods, and
 * native code answers by loading javascript: URLs through runJs on the UI thread. Reward task
 * actions arrive as JSON, are parsed into RewardItem and dispatched by type to the store, a
 * browser or the target app. Each package's task id is saved in the "reward_settings" store so
 * that notifyActionSuccess can send it back later. Video requests go either to RewardAdManager
 * through loadRewardVideo or to the RewardAdState/RewardVideoState holders, and their callbacks
 * report back to the page. The activity and webView fields must be set before the page calls in,
 * and loadRewardSettings must run before prefs or taskIds are read.
 */
package app.upload;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import ads.RewardAdManager;
import ads.RewardAdRelay;
import ads.RewardAdState;
import ads.RewardCallback;
import ads.RewardVideoRelay;
import ads.RewardVideoState;
import advertising.GaidHelper;
import app.AppContext;
import beyla.BeylaIdHelper;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.tallefen.LoginActivity;
import com.tallefen.me.reward.wall.RewardItem;
import com.bizshare.InviteFriendActivity;
import com.melrora.base.core.net.NetUtils;
import com.melrora.base.core.stats.StatsCollector;
import com.melrora.base.core.utils.device.DeviceHelper;
import com.melrora.ccm.utils.Utils;
import com.game.aggregation.carousel.MainActivity;
import com.game.aggregation.carousel.R;
import com.game.aggregation.carousel.ad.AdRewardHelper;
import com.game.aggregation.carousel.business.fragment.IntegrationWallFragment;
import com.game.aggregation.carousel.score.view.BrowserActivity;
import com.game.aggregation.carousel.score.view.BrowserInteractActivity;
import com.game.aggregation.carousel.score.view.BrowserMaticooActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import app.market.MarketStarter;
import concurrent.TaskExecutor;
import reward.RemoteConfig;
import event.EventReporter;
import helper.BlackBoxHelper;
import helper.NetTypeHelper;
import helper.PictureImageEngine;
import helper.ScreenUtils;
import lang.LanguageHelper;
import logging.Logger2;
import prefs.PrefStore;
import country.CountryCodeProvider;
import toast.ToastHelper;
import track.TrackTask;
import track.TrackUploader;
import analytics.EventTracker;
import prefs.SharedPrefs;
import util.AppUtils;

import java.lang.ref.SoftReference;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class RewardJsBridge {
    /**
     * Host activity used for intents, strings, the package manager and UI-thread posting; any
     * bridge method that touches it throws NullPointerException while it is unset.
     */
    public MainActivity activity;
    /**
     * albumSelect stores the page's argument here before it opens the picker, and the picker's
     * result listener receives this bridge.
     */
    public String albumPath = "";
    /**
     * Maps package name to activeActionTaskId; it stays null until loadRewardSettings restores it
     * from the JSON saved under "reward_data".
     */
    public HashMap<String, String> taskIds;
    /**
     * Type of the latest rewardActionOperate item, -1 before any arrives; notifyActionSuccess
     * sends it as actionType, and trackAndOpen skips tracking when it is 3 or more.
     */
    public int lastRewardType = -1;
    public WebView webView;
    /**
     * Null means settings are not loaded yet; loadRewardSettings uses that as its run-once flag.
     */
    public PrefStore prefs;
    /**
     * Set only by watchVideoClick for values 1 and 2 and passed to RewardAdManager.showRewardAd;
     * it keeps its last value between calls.
     */
    public String placementId = "";
    /**
     * Set by every recognised watchVideoClick branch; it is appended to each callback log entry
     * and sent as "type" in the click event.
     */
    public String scenarioId = "";
    /**
     * Callback handed to RewardAdManager by loadRewardVideo; a granted reward tells the page
     * through videoPlayFinish().
     */
    public final RewardCallback rewardCallbackWithUi = new RewardCallback() {
        @Override
        public void onReward(ATAdInfo info) {
            androidx.constraintlayout.helper.widget.AppendErrorLog.appendAndLogError(android.support.v4.media.NewBuilder.of("reward_success_to_get_score_"),
                    scenarioId, "muccc_reward_score");
            runJs("javascript:videoPlayFinish()");
        }

        @Override
        public void onRewardedVideoAdPlayStart(ATAdInfo info) {
            androidx.constraintlayout.helper.widget.AppendErrorLog.appendAndLogError(android.support.v4.media.NewBuilder.of("onRewardedVideoAdPlayStart_"),
                    scenarioId, "muccc_reward_score");
            //预加载广告
            if (RewardAdManager.sharedInstance == null) {
                RewardAdManager.sharedInstance = new RewardAdManager();
            }
            // Starts loading the next ad while the current one plays, so a later request can find
            // one ready.
            RewardAdManager.sharedInstance.loadAd();
        }

        @Override
        public void onRewardedVideoAdPlayEnd(ATAdInfo info) {
            androidx.constraintlayout.helper.widget.AppendErrorLog.appendAndLogError(android.support.v4.media.NewBuilder.of("onRewardedVideoAdPlayEnd_"),
                    scenarioId, "muccc_reward_score");
        }

        @Override
        public void onRewardedVideoAdPlayFailed(AdError errorCode, ATAdInfo info) {
            androidx.constraintlayout.helper.widget.AppendErrorLog.appendAndLogError(android.support.v4.media.NewBuilder.of("onRewardedVideoAdPlayFailed_"),
                    scenarioId, "muccc_reward_score");
            ToastHelper.show(activity.getString(R.string.no_ad_of_this_type), Toast.LENGTH_LONG);
        }

        @Override
        public void onRewardedVideoAdClosed(ATAdInfo info) {
            androidx.constraintlayout.helper.widget.AppendErrorLog.appendAndLogError(android.support.v4.media.NewBuilder.of("onRewardedVideoAdClosed_"),
                    scenarioId, "muccc_reward_score");
        }

        @Override
        public void onRewardedVideoAdPlayClicked(ATAdInfo info) {
            EventTracker.track("ql25tw");
            androidx.constraintlayout.helper.widget.AppendErrorLog.appendAndLogError(new StringBuilder().append("onRewardedVideoAdPlayClicked_"),
                    scenarioId, "muccc_reward_score");
        }

        @Override
        public void onRewardedVideoAdLoaded() {
            androidx.constraintlayout.helper.widget.AppendErrorLog.appendAndLogError(android.support.v4.media.NewBuilder.of("preload_box_reward_success_"),
                    scenarioId, "muccc_init_reward");

            // On load, when auto-show is off, loadRewardVideo is called again, which ends in
            // showRewardAd with the current placement and scenario.
            if (RewardAdManager.sharedInstance == null) {
                RewardAdManager.sharedInstance = new RewardAdManager();
            }
            if (!RewardAdManager.sharedInstance.autoShowEnabled) {
                loadRewardVideo();
            }
        }

        @Override
        public void onRewardedVideoAdFailed(AdError errorCode) {
            androidx.constraintlayout.helper.widget.AppendErrorLog.appendAndLogError(android.support.v4.media.NewBuilder.of("onRewardedVideoAdFailed_"),
                    scenarioId, "muccc_reward_score");
            // Load failures only show a toast here; the page gets no callback from this object,
            // unlike rewardCallback.
            ToastHelper.show(activity.getString(R.string.no_ad_of_this_type), Toast.LENGTH_LONG);
        }
    };
    /**
     * Callback for watchVideoClick values 20 and 21; it tells the page the result through
     * videoJGPlayFinish, with 0 on reward and 1 on load failure.
     */
    public final RewardCallback rewardCallback = new RewardCallback() {
        @Override
        public void onReward(ATAdInfo info) {
            androidx.constraintlayout.helper.widget.AppendErrorLog.appendAndLogError(android.support.v4.media.NewBuilder.of("reward_success_to_get_score_"),
                    scenarioId, "muccc_reward_score");
            notifyVideoFinish(0);
        }

        @Override
        public void onRewardedVideoAdPlayStart(ATAdInfo info) {
            androidx.constraintlayout.helper.widget.AppendErrorLog.appendAndLogError(android.support.v4.media.NewBuilder.of("onRewardedVideoAdPlayStart_"),
                    scenarioId, "muccc_reward_score");
        }

        @Override
        public void onRewardedVideoAdPlayEnd(ATAdInfo info) {
            androidx.constraintlayout.helper.widget.AppendErrorLog.appendAndLogError(android.support.v4.media.NewBuilder.of("onRewardedVideoAdPlayEnd_"),
                    scenarioId, "muccc_reward_score");
        }

        @Override
        public void onRewardedVideoAdPlayFailed(AdError errorCode, ATAdInfo info) {
            androidx.constraintlayout.helper.widget.AppendErrorLog.appendAndLogError(android.support.v4.media.NewBuilder.of("onRewardedVideoAdPlayFailed_"),
                    scenarioId, "muccc_reward_score");
            ToastHelper.show(activity.getString(R.string.no_ad_of_this_type), Toast.LENGTH_LONG);
        }

        @Override
        public void onRewardedVideoAdClosed(ATAdInfo info) {
            androidx.constraintlayout.helper.widget.AppendErrorLog.appendAndLogError(android.support.v4.media.NewBuilder.of("onRewardedVideoAdClosed_"),
                    scenarioId, "muccc_reward_score");
        }

        @Override
        public void onRewardedVideoAdPlayClicked(ATAdInfo info) {
            EventTracker.track("ql25tw");
            androidx.constraintlayout.helper.widget.AppendErrorLog.appendAndLogError(new StringBuilder().append("onRewardedVideoAdPlayClicked_"),
                    scenarioId, "muccc_reward_score");
        }

        @Override
        public void onRewardedVideoAdLoaded() {
            androidx.constraintlayout.helper.widget.AppendErrorLog.appendAndLogError(android.support.v4.media.NewBuilder.of("preload_box_reward_success_"),
                    scenarioId, "muccc_init_reward");
        }

        @Override
        public void onRewardedVideoAdFailed(AdError errorCode) {
            androidx.constraintlayout.helper.widget.AppendErrorLog.appendAndLogError(android.support.v4.media.NewBuilder.of("onRewardedVideoAdFailed_"),
                    scenarioId, "muccc_reward_score");
            ToastHelper.show(activity.getString(R.string.no_ad_of_this_type), Toast.LENGTH_LONG);
            // Sends 1 so the page stops waiting for a video that will not play.
            notifyVideoFinish(1);
        }
    };

    public static RewardJsBridge instance;

    /**
     * Returns the shared bridge and creates it on the first call; the caller must still assign
     * activity and webView.
     */
    public static RewardJsBridge getInstance() {
        if (instance == null)
            instance = new RewardJsBridge();
        return instance;
    }

    /**
     * Packages whose impression was handled by uploadImpTrack; trackAndOpen checks it to decide
     * between a click track alone and impression plus delayed click. Entries are appended without
     * a duplicate check.
     */
    public ArrayList<String> pendingPackages = new ArrayList<>();

    @JavascriptInterface
    public void feedbackWhatsApp() {
        String packageName = "org.telegram.messenger.web";
        PackageManager packageManager = activity.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, which serves as
            // the installed check.
            packageManager.getPackageInfo("org.telegram.messenger", PackageManager.GET_ACTIVITIES);
            packageName = "org.telegram.messenger";
        } catch (PackageManager.NameNotFoundException e) {
            try {
                packageManager.getPackageInfo("org.telegram.messenger.web", PackageManager.GET_ACTIVITIES);
            } catch (Exception e2) {
                // Clearing the name sends control to the else branch below, which shows the
                // install toast.
                packageName = "";
            }
        }
        if (!TextUtils.isEmpty(packageName)) {
            try {
                String telegramUrl = RemoteConfig.getRemoteConfig().getString("wallive_feedback_whatsapp");
                // The URL comes from remote config key "wallive_feedback_whatsapp"; setPackage
                // limits the intent to the chosen app, so if it cannot open the URL startActivity
                // throws and the toast is shown.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(telegramUrl));
                intent.setPackage(packageName);
                activity.startActivity(intent);
            } catch (Exception e) {
                ToastHelper.show(activity.getString(R.string.plz_install_whatsapp), Toast.LENGTH_LONG);
                e.printStackTrace();
            }
        } else {
            ToastHelper.show(activity.getString(R.string.plz_install_whatsapp), Toast.LENGTH_LONG);
        }
    }

    public void runJs(String js) {
        // WebView.loadUrl must run on the UI thread, while JavascriptInterface methods are called
        // on a WebView background thread; posting lets any caller use this.
        activity.runOnUiThread(() -> webView.loadUrl(js));
    }

    /**
     * Sends the page a JSON payload through rewardActionHandleSuccess, then reports a
     * "result_content" stats event. Example: package "p" stored with task "t", lastRewardType 4,
     * millis 0 gives {"activeActionTaskId":"t","actionType":4,"mills":0,"packageName":"p"}. An
     * unknown package sends a JSON null task id.
     */
    public void notifyActionSuccess(String packageName, long millSeconds) {
        try {
            // Makes sure taskIds is non-null before the lookup.
            loadRewardSettings();
            String taskId = taskIds.get(packageName);
            JsonObject payload = new JsonObject();
            JsonElement element = taskId == null ? JsonNull.INSTANCE : new JsonPrimitive(taskId);
            payload.add("activeActionTaskId", element);
            element = new JsonPrimitive(lastRewardType);
            payload.add("actionType", element);
            element = new JsonPrimitive(millSeconds);
            payload.add("mills", element);
            element = packageName == null ? JsonNull.INSTANCE : new JsonPrimitive(packageName);
            payload.add("packageName", element);
            // The payload text sits between single quotes in the script, so the page gets it as a
            // string it must parse.
            runJs("javascript:rewardActionHandleSuccess('" + payload + "')");

            HashMap<String, String> eventMap2 = new LinkedHashMap<>();
            eventMap2.put("pkg_name", packageName);
            eventMap2.put("result", "success");

            Context iContext = AppContext.context;
            HashMap<String, String> pveCur2 = new HashMap<>();
            if (iContext == null) {
                Logger2.debug("PlayItStatusHelper", "iContext is null");
            }
            pveCur2.put("pve_cur", "/H5/tasklist/gpinstall");
            // The LinkedHashMap keeps pkg_name before result, so the value reads e.g.
            // {"pkg_name":"p","result":"success"}.
            pveCur2.put("item_tabname", new JSONObject(eventMap2).toString());
            String eventId = "result_content";

            // eventId is a non-empty constant, so only a null context skips collection.
            if (iContext == null || TextUtils.isEmpty(eventId)) {
                Logger2.warn("PlayItStatusHelper", "can't collect()");
            } else {
                StatsCollector.collect(iContext, eventId, pveCur2);
            }
        } catch (Exception e) {
            // Any exception is swallowed; if it happens before runJs, the page never hears of the
            // success.
            Log.e("e", "e");
        }
    }

    @JavascriptInterface
    public void adjustEventToken(String eventKey, String eventToken) {
        // Only the token is forwarded; eventKey is ignored.
        EventTracker.track(eventToken);
    }

    @JavascriptInterface
    public void albumSelect(String method) {
        // albumPath is updated even when the fast-click guard drops the tap.
        albumPath = method;
        //这个是图片选择,入口
        if (!AppUtils.isFastClick()) {
            // Opens a single-image gallery picker; LocalMediaListener gets the result together
            // with this bridge.
            PictureSelector.create(activity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(PictureImageEngine.Holder.instance)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setMaxSelectNum(1)
                    .forResult(new LocalMediaListener(this));
        }
    }

    /**
     * Runs once: after prefs is set, later calls return at once. An empty stored string gives an
     * empty map, otherwise Gson parses the saved JSON object of string pairs.
     */
    public final void loadRewardSettings() {
        if (prefs != null)
            return;
        prefs = new PrefStore(activity, "reward_settings");
        String string = prefs.getString("reward_data", "");
        if (TextUtils.isEmpty(string))
            taskIds = new HashMap<>();
        else
            taskIds = new com.google.gson.Gson().fromJson(
                    string, new com.google.gson.reflect.TypeToken<HashMap<String, String>>() {
                    }.getType());
    }

    @JavascriptInterface
    public void closeWebView() {
        // hideMoney is posted because bridge calls do not arrive on the UI thread.
        activity.runOnUiThread(activity::hideMoney);
    }

    @JavascriptInterface
    public String getUserInfo() {
        loadRewardSettings();
        JSONObject userInfo = new JSONObject();
        try {
            userInfo.put("device_id", DeviceHelper.getDeviceId(AppContext.context));
            userInfo.put("beyla_id", BeylaIdHelper.getBeylaId());
            userInfo.put("user_id", SharedPrefs.getUserId());
            userInfo.put("user_type", SharedPrefs.getUserType());
            userInfo.put("identity_id", SharedPrefs.getToken());
            userInfo.put("app_id", AppUtils.getAppId(AppContext.context));
            userInfo.put("app_version_name", Utils.getVersionName(AppContext.context, AppContext.context.getPackageName()));
            userInfo.put("app_version_code", String.valueOf(Utils.getVersionCode(AppContext.context)));
            userInfo.put("api_version", String.valueOf(1));
            userInfo.put("os_type", "android");
            userInfo.put("os_version", Build.VERSION.SDK_INT);
            userInfo.put("country", CountryCodeProvider.getCountryCode(AppContext.context));
            // Uses the app's chosen language and falls back to the system locale's language when
            // that is empty.
            userInfo.put("lang", TextUtils.isEmpty(LanguageHelper.getLanguage())
                    ? Locale.getDefault().getLanguage() : LanguageHelper.getLanguage());
            // Stays empty when no non-loopback IPv4 address is found or interface enumeration
            // throws SocketException.
            String ip = "";
            try {
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                // Stop at the first non-loopback IPv4 address
                search:
                while (networkInterfaces.hasMoreElements()) {
                    Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                    while (inetAddresses.hasMoreElements()) {
                        InetAddress inetAddress = inetAddresses.nextElement();
                        if (inetAddress instanceof Inet4Address && !inetAddress.isLoopbackAddress()) {
                            ip = inetAddress.getHostAddress();
                            break search;
                        }
                    }
                }
            } catch (SocketException e) {
                e.printStackTrace();
            }
            userInfo.put("ip", ip);
            userInfo.put("black_box", BlackBoxHelper.getBlackBox());
            userInfo.put("gaid", GaidHelper.getGaid());
            userInfo.put("beyla_available", "true");
            userInfo.put("statusBarHeight", ScreenUtils.getStatusBarHeight(activity));
            userInfo.put("newUser", SharedPrefs.getInstance().getBoolean("new_user", true));
            userInfo.put("supportWhatsApp", true);
            userInfo.put("supportFeedback", true);
            userInfo.put("support_iron_source", false);
            userInfo.put("support_ironsource_popup", false);
            userInfo.put("support_v4_UI", true);
            userInfo.put("support_save_data_native", true);
            userInfo.put("support_dialog", true);
            // This flag is the negation of the remote boolean "new_version_for_google".
            userInfo.put("support_telegram", !RemoteConfig.getBoolean("new_version_for_google"));
            // Read from a separate "device_settings" store; empty if no user agent was saved under
            // WebSettings_UA.
            userInfo.put("User-Agent", new PrefStore(AppContext.context, "device_settings").getString("WebSettings_UA", ""));
            userInfo.put("make", Build.MANUFACTURER);
            String model = Build.MODEL;
            // The regex removes all whitespace, so "AB 12 C" becomes "AB12C"; a null model sends
            // "".
            userInfo.put("model", model != null ? model.trim().replaceAll("\\s*", "") : "");
            userInfo.put("net_type", NetTypeHelper.getNetType(activity));
            userInfo.put("channel_type", 1);
            Log.i("RewardToJs", "jsonObject:" + userInfo.toString());
            return userInfo.toString();
        } catch (JSONException e2) {
            e2.printStackTrace();
            return "";
        }
    }

    @JavascriptInterface
    public void getPullTaskStatus(int status) {
        // Only 1 counts as failure; 0, 2 or any other value reports "success".
        String str = status == 1 ? "failure" : "success";
        Context context = activity;
        HashMap<String, String> pveCur2 = new HashMap<>();
        if (context == null) {
            Logger2.debug("PlayItStatusHelper", "iContext is null");
        }
        pveCur2.put("pve_cur", "/Home/reward/h5");
        pveCur2.put("result", str);
        String eventId = "result_content";
        if (context == null || TextUtils.isEmpty(eventId)) {
            Logger2.warn("PlayItStatusHelper", "can't collect()");
        } else {
            StatsCollector.collect(context, eventId, pveCur2);
        }
    }

    @JavascriptInterface
    public void goLoginPage() {
        // Without a connection the login screen is not opened and a no-network toast is shown.
        if (!NetUtils.isNetworkConnected(activity)) {
            Toast.makeText(activity, activity.getString(R.string.no_network), Toast.LENGTH_LONG).show();
            return;
        }
        // The return target is built as the app package plus ".MainActivity".
        LoginActivity.launch(activity, "", activity.getPackageName() + ".MainActivity", true, true, true);
    }

    @JavascriptInterface
    public void jumpMaticooPage() {
        // Opens BrowserMaticooActivity with the URL read from remote config key "maticoo_url".
        Intent intent = new Intent(activity, BrowserMaticooActivity.class);
        intent.putExtra("maticoo_url", RemoteConfig.getString("maticoo_url"));
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public String getDataToNative(String key) {
        loadRewardSettings();
        // Returns "" for absent keys; this store also holds "reward_data", so that key returns the
        // saved task map JSON.
        return prefs.getString(key, "");
    }

    @JavascriptInterface
    public void needPreloadRewardAdList(String[] adUnitIds) {
        // Each id is requested for preload separately; an empty array does nothing.
        for (String adUnitId : adUnitIds) {
            Log.i("RewardToJs", "需要预加载的激励广告id：" + adUnitId);
            AdRewardHelper.Companion.get().loadRewardAd(adUnitId, null, false);
        }
    }

    @JavascriptInterface
    public void openInteractWeb(String url) {
        Intent intent = new Intent(activity, BrowserInteractActivity.class);
        intent.putExtra("interact_url", url);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void reportImpTrackUrl(String json) {
        // Parses the item and uploads its impression track, which also marks the package pending
        // unless it is installed.
        RewardItem item = new com.google.gson.Gson().fromJson(json, RewardItem.class);
        uploadImpTrack(item);
    }

    @JavascriptInterface
    public void rewardActionOperate(String json) {
        Log.d("RewardToJs", json);
        try {
            loadRewardSettings();
            com.google.gson.Gson gson = new com.google.gson.Gson();
            RewardItem item = gson.fromJson(json, RewardItem.class);
            taskIds.put(item.package_name, item.activeActionTaskId);
            prefs.putString("reward_data", gson.toJson(taskIds), true);
            lastRewardType = item.type;
            switch (item.type) {
                case 1: {
                    // Type 1 sends tracking tagged "cdn" and then opens download_url in one of
                    // MarketStarter's browser packages.
                    trackAndOpen(item, "cdn");
                    Uri parse = Uri.parse(item.download_url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, parse);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MarketStarter.startWithPackages(activity, intent, MarketStarter.browserPackages);
                    break;
                }
                case 2:
                    openMarket(item);
                    break;
                case 4:
                    openBrowser(item);
                    // Type 4 reports success right after opening the browser, with 0 as the
                    // elapsed millis.
                    notifyActionSuccess(item.package_name, 0);
                    break;
                case 3:
                case 5: {
                    Log.d("muccc_web", webView.toString());
                    // With a forward_url the wall ad is paused and the URL opened in the in-app
                    // browser; otherwise the target app is launched or the store opened.
                    if (!TextUtils.isEmpty(item.forward_url)) {
                        pauseIntegrationWallAd(item.package_name);
                        openBrowser(item);
                    } else {
                        openRewardTarget(item);
                    }
                    break;
                }
                case 6:
                case 7:
                    notifyActionSuccess(item.package_name, 0);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Log.d("RewardToJs", e.getMessage());
        }
    }

    @JavascriptInterface
    public void saveDataToNative(String key, String value) {
        // Writes into the same store as "reward_data", so a page saving that key replaces the
        // persisted task map, while the in-memory taskIds keeps its content until
        // rewardActionOperate writes again.
        loadRewardSettings();
        prefs.putString(key, value, true);
    }

    @JavascriptInterface
    public void sendBeylaMsg(String eventId, String pveCur) {
        try {
            // pveCur must be a JSON object of string values; parse errors are swallowed and
            // nothing is collected.
            LinkedHashMap<String, String> pveCurMap = new com.google.gson.Gson().fromJson(pveCur,
                    new com.google.gson.reflect.TypeToken<LinkedHashMap<String, String>>() {
                    }.getType());
            Log.d("sendBeylaMsg", "==pveCur==" + pveCur + "==pveCurMap.get(\"sts\")==" + pveCurMap.get("sts"));
            StatsCollector.collect(activity, eventId, pveCurMap);
        } catch (Exception e) {
            Log.d("ss", "ss");
        }
    }

    @JavascriptInterface
    public void showDialog(String data) {
        try {
            // Empty data opens nothing and reports nothing.
            if (TextUtils.isEmpty(data))
                return;
            HashMap<String, String> pveCur = new HashMap<>(); //邀请弹窗
            pveCur.put("pve_cur", "/share/x/x");
            Intent intent = new Intent(AppContext.context, InviteFriendActivity.class);
            intent.setPackage(AppContext.context.getPackageName());
            // NEW_TASK is required because the activity is started from the application context,
            // not from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("key_data", data);
            AppContext.context.startActivity(intent);

            Context context = AppContext.context;
            HashMap<String, String> params = new HashMap<>();
            if (context == null) {
                Logger2.debug("PlayItStatusHelper", "iContext is null");
            }
            params.put("pve_cur", "/H5/invite_popup");
            // Reports "show_ve" with the invite popup path after the activity start.
            new EventReporter(context, "show_ve", params, null).report();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void showForWebDialog(String titleName, String contentText, String btCancelText, String btConfirmText) {
        Log.i("RewardToJs", "titleName:" + titleName + "---contentText:" + contentText + "----btCancelText:" + btCancelText + "----btConfirmText:" + btConfirmText);
        // The dialog is shown first and its listeners are attached afterwards; dismissing it goes
        // to ContinueListener with this bridge.
        SelectDialog selectDialog = new SelectDialog(activity, titleName, contentText, btCancelText, btConfirmText);
        selectDialog.show();
        selectDialog.listener = new SelectDialog.OnSelectListener() {
        };
        selectDialog.dismissListener = new ContinueListener(this);
    }

    @JavascriptInterface
    public void showRewardForResult(String adId) {
        Log.i("RewardToJs", "开始展示的激励广告id：" + adId);
        Log.i("RewardToJs", "接收到新的Reward的任务:adId:" + adId);

        AdRewardHelper loadManager = AdRewardHelper.Companion.get();
        // Delegates showing to AdRewardHelper; PlayItListener receives the outcome together with
        // this bridge.
        loadManager.showRewardAd(adId, activity, new PlayItListener(this), true);
    }

    /**
     * Opens forward_url in BrowserActivity, passing the literal title "ignore".
     */
    public void openBrowser(RewardItem item) {
        Intent intent = new Intent(activity, BrowserActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("carousel_url_key", item.forward_url);
        bundle.putString("carousel_title_key", "ignore");
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public void openMarket(RewardItem item) {
        trackAndOpen(item, "gp");

        Context context = activity;
        String downloadUrl = item.download_url;
        String packageName = item.package_name;

        Intent launchIntent;
        try {
            if (!TextUtils.isEmpty(packageName)) {
                Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                marketIntent.setData(Uri.parse("market://details?id=" + packageName));
                marketIntent.setPackage("com.android.vending");
                context.startActivity(marketIntent);
                return;
            }

            Logger2.debug("AppStarter", "#getFinalUrl isTransScheme = false");

            Logger2.debug("AppStarter", "startAppMarketWithUrl url = " + downloadUrl);
            String finalUrl = downloadUrl;
            Logger2.debug("AppStarter", "startAppMarketWithUrl finalUrl = " + finalUrl);

            // Here packageName is empty, so a launch intent is looked up for an empty name before
            // the download-URL path is taken.
            launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launchIntent == null) {
                launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl));
                // When MarketStarter.canHandle says the store cannot open the URL, it is opened in
                // a browser and the method returns.
                if (!MarketStarter.canHandle(context, launchIntent, "com.android.vending")) {
                    MarketStarter.startBrowser(context, MarketStarter.getFinalUrl(finalUrl), true);
                    return;
                } else {
                    launchIntent.setPackage("com.android.vending");
                }
            }
        } catch (Exception e) {
            try {
                // Reached only on an exception: with no download URL it builds the store's web
                // page for the package, otherwise it uses MarketStarter.getFinalUrl of the
                // download URL.
                String browserUrl = TextUtils.isEmpty(downloadUrl)
                        ? "https://play.google.com/store/apps/details?id=" + packageName
                        : MarketStarter.getFinalUrl(downloadUrl);
                Logger2.debug("AppStarter", "startAppMarketWithUrl startBrowserNoChoice url = " + downloadUrl);
                MarketStarter.startBrowser(context, browserUrl, true);
                return;
            } catch (Exception e3) {
                return;
            }
        }
        try {
            context.startActivity(launchIntent);
        } catch (Exception e) {
        }
    }


    /**
     * Not installed: toast and open the store. No deeplink: pause the wall ad and launch the app.
     * With a deeplink the wall ad is paused only after the deeplink activity starts; if none can
     * handle it, a toast is shown and launchOrMarket runs.
     */
    public void openRewardTarget(RewardItem item) {
        if (activity.getPackageManager().getLaunchIntentForPackage(item.package_name) == null) {
            ToastHelper.show(activity.getString(R.string.not_installed_app), Toast.LENGTH_LONG);
            openMarket(item);
            return;
        }
        if (TextUtils.isEmpty(item.deeplink)) {
            pauseIntegrationWallAd(item.package_name);
            launchOrMarket(item);
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setData(Uri.parse(item.deeplink));
            activity.startActivity(intent);
            pauseIntegrationWallAd(item.package_name);
        } catch (ActivityNotFoundException e) {
            ToastHelper.show(activity.getString(R.string.check_net), Toast.LENGTH_LONG);
            launchOrMarket(item);
        }
    }

    /**
     * Launches the installed app, or shows a not-installed toast and falls back to openMarket when
     * there is no launch intent.
     */
    public final void launchOrMarket(RewardItem item) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(item.package_name);
        if (intent != null)
            activity.startActivity(intent);
        else {
            ToastHelper.show(activity.getString(R.string.not_installed_app), Toast.LENGTH_LONG);
            openMarket(item);
        }
    }

    /**
     * Writes static fields that IntegrationWallFragment shares, recording which package's ad is
     * paused and resetting its show time to -1.
     */
    public final void pauseIntegrationWallAd(String pkg) {
        IntegrationWallFragment.adShowTime = -1;
        IntegrationWallFragment.adPackage = pkg;
        IntegrationWallFragment.isADPause = true;
    }


    /**
     * Ensures the manager exists; with no main ad loaded it turns auto-show off and starts a load.
     * It then always asks the manager to show with the current placementId, scenarioId and the UI
     * callback.
     */
    public final void loadRewardVideo() {
        if (RewardAdManager.sharedInstance == null) {
            RewardAdManager.sharedInstance = new RewardAdManager();
        }

        if (RewardAdManager.sharedInstance.mainRewardAd == null) {
            RewardAdManager.sharedInstance.autoShowEnabled = false;
            // 初始化 RewardAdManager 实例
            if (RewardAdManager.sharedInstance == null) {
                RewardAdManager.sharedInstance = new RewardAdManager();
            }
            // 加载广告
            RewardAdManager.sharedInstance.loadAd();
        }

        if (RewardAdManager.sharedInstance == null) {
            RewardAdManager.sharedInstance = new RewardAdManager();
        }
        RewardAdManager.sharedInstance.showRewardAd(placementId, scenarioId, rewardCallbackWithUi);
    }

    public final void uploadClickTrack(RewardItem item) {
        if (!TextUtils.isEmpty(item.click_track_urls)) {
            // Fills the placeholders before parsing: "__s2s__" becomes "0", while "__c_ip__" and
            // "__c_ua__" become empty, so "s=__s2s__&ip=__c_ip__" becomes "s=0&ip=". The item
            // field is rewritten in place, so later calls see the filled text. The result must be
            // a JSON string array.
            item.click_track_urls = item.click_track_urls
                    .replace("__s2s__", "0")
                    .replace("__c_ip__", "")
                    .replace("__c_ua__", "");
            ArrayList<String> info = new com.google.gson.Gson().fromJson(item.click_track_urls,
                    new com.google.gson.reflect.TypeToken<ArrayList<String>>() {
                    }.getType());
            TrackUploader.upload(info, item.ad_id, item.view_id);
            Log.d("Stats", "uploadTrackUrl==" + "IncentiveSDK" + "===onEvent(): ADWall_Click==downloadUrl==" + item.download_url + ", info = " + info);
        }
    }

    public final void uploadImpTrack(RewardItem item) {
        // Installed packages are skipped entirely and are not marked pending.
        if (activity.getPackageManager().getLaunchIntentForPackage(item.package_name) != null)
            return;
        // The package is marked pending even when it has no impression URLs.
        pendingPackages.add(item.package_name);
        String impTrackUrls = item.imp_track_urls;
        if (!TextUtils.isEmpty(impTrackUrls)) {
            // The same placeholder filling as the click track, applied to a local copy; uploads
            // carry empty ad and view ids.
            impTrackUrls = impTrackUrls.replace("__s2s__", "0").replace("__c_ip__", "").replace("__c_ua__", "");
            ArrayList<String> info = new com.google.gson.Gson().fromJson(impTrackUrls, new com.google.gson.reflect.TypeToken<ArrayList<String>>() {
            }.getType());
            TrackUploader.upload(info, "", "");
            Log.d("Stats", "uploadTrackUrl==" + "IncentiveSDK" + "===onEvent(), info = " + info);
        }
    }

    public final void trackAndOpen(RewardItem item, String from) {
        // Only types below 3 are tracked; since rewardActionOperate sets lastRewardType before
        // dispatch, openMarket reached from types 3 and 5 sends no tracking.
        if (lastRewardType >= 3)
            return;

        if (!TextUtils.isEmpty(item.track_url)) {
            // Fills an empty android_id parameter only when there is no "{android_id}" template;
            // e.g. "a=1&android_id=&b=2" becomes "a=1&android_id=<device id>&b=2". Every
            // "android_id=" in the URL gets the value.
            if (!item.track_url.contains("{android_id}") && item.track_url.contains("android_id=&")) {
                item.track_url = item.track_url.replace("android_id=", "android_id=" + Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
            }
            // The track request runs on TaskExecutor, tagged with its source ("cdn" or "gp").
            TaskExecutor.execute(new TrackTask(item.track_url, item.ad_id, item.package_name, from));
        }

        // An impression was already sent for this package, so only the click track is uploaded.
        if (pendingPackages.contains(item.package_name)) {
            uploadClickTrack(item);
            return;
        }
        uploadImpTrack(item);
        // Otherwise the impression goes first and the click track follows 1998 ms later on the
        // WebView's handler.
        webView.postDelayed(() -> uploadClickTrack(item), 1998);
    }

    public void notifyVideoFinish(int i) {
        // Calls the page's videoJGPlayFinish with the given code, 0 for reward and 1 for load
        // failure as rewardCallback passes it.
        runJs("javascript:videoJGPlayFinish(" + i + ")");
    }

    @JavascriptInterface
    public void watchVideoClick(int i) {
        if (i == 1) {
            placementId = "f64df21e58c661";
            scenarioId = "sign";
            loadRewardVideo();
        } else if (i == 2) {
            placementId = "f64df21e044614";
            scenarioId = "task";
            loadRewardVideo();
        } else if (i == 20) {
            scenarioId = "JG_1";
            if (RewardAdState.instance == null) {
                RewardAdState.instance = new RewardAdState();
            }
            RewardAdState.instance.activity = this.activity;
            if (RewardAdState.instance == null) {
                RewardAdState.instance = new RewardAdState();
            }
            RewardAdState state = RewardAdState.instance;
            String rewardPosId = "b64f840a6ea3d1";
            state.listener = rewardCallback;
            // autoShow is reset here and set true only when this call creates the ad, and it is
            // left on the state for the ad's listener.
            state.autoShow = false;
            // The scenario entry is recorded before any load or show for this position.
            ATRewardVideoAd.entryAdScenario(rewardPosId, scenarioId);
            ATRewardVideoAd currentAd = state.rewardAd;
            // No ad yet: create it with a RewardAdRelay for this scenario, load it and show a
            // loading toast. Ready: show now. Loading: do nothing. Otherwise start a new load and
            // show the toast.
            if (currentAd == null) {
                state.autoShow = true;
                state.rewardAd = new ATRewardVideoAd(state.activity, rewardPosId);
                state.rewardAd.setAdListener(new RewardAdRelay(state, scenarioId));

                state.rewardAd.load();

                ToastHelper.show(state.activity.getString(R.string.loading_ad), Toast.LENGTH_LONG);

            } else if (currentAd.isAdReady()) {
                state.rewardAd.show(state.activity, scenarioId);
            } else {
                if (!state.rewardAd.checkAdStatus().isLoading()) {
                    state.rewardAd.load();
                    ToastHelper.show(state.activity.getString(R.string.loading_ad), Toast.LENGTH_LONG);
                }
            }
        } else if (i == 21) {
            scenarioId = "JG_2";
            if (RewardVideoState.instance == null) {
                RewardVideoState.instance = new RewardVideoState();
            }
            RewardVideoState.instance.activity = this.activity;
            if (RewardVideoState.instance == null) {
                RewardVideoState.instance = new RewardVideoState();
            }
            RewardVideoState state = RewardVideoState.instance;
            String rewardPosId = "b64f840b40031e";
            state.listener = rewardCallback;
            // autoShow is reset here and set true only when this call creates the ad, and it is
            // left on the state for the ad's listener.
            state.autoShow = false;
            ATRewardVideoAd.entryAdScenario(rewardPosId, scenarioId);
            ATRewardVideoAd currentAd = state.rewardAd;
            // Same flow as value 20, with RewardVideoState and a RewardVideoRelay.
            if (currentAd == null) {
                state.autoShow = true;
                state.rewardAd = new ATRewardVideoAd(state.activity, rewardPosId);
                state.rewardAd.setAdListener(new RewardVideoRelay(state, scenarioId));

                state.rewardAd.load();

                ToastHelper.show(state.activity.getString(R.string.loading_ad), Toast.LENGTH_LONG);

            } else if (currentAd.isAdReady()) {
                state.rewardAd.show(state.activity, scenarioId);
            } else {
                if (!state.rewardAd.checkAdStatus().isLoading()) {
                    state.rewardAd.load();
                    ToastHelper.show(state.activity.getString(R.string.loading_ad), Toast.LENGTH_LONG);
                }
            }
        }

        Context iContext = AppContext.context;
        HashMap<String, String> pveCur = new HashMap<>();
        if (iContext == null) {
            Logger2.debug("PlayItStatusHelper", "iContext is null");
        }
        pveCur.put("pve_cur", "/Home/tasklist/video/onload");
        // For unrecognised values scenarioId still holds the previous call's scenario, which is
        // what gets reported.
        pveCur.put("type", scenarioId);
        new EventReporter(iContext, "click_content", pveCur, null).report();
    }

    public interface Listener {
    }

    /** The web dialog's continue button: tells the page through onWebContinueClick(). */
    public static class ContinueListener implements SelectDialog.OnSelectListener {
        /**
         * Bridge given by showForWebDialog when it sets this as the dialog's dismiss listener.
         */
        public final RewardJsBridge bridge;

        public ContinueListener(RewardJsBridge bridge) {
            this.bridge = bridge;
        }
    }
}
