/*
 * Drives RewardJsBridge the way the reward page calls it, with MainActivity hosting an
 * IntegrationWallFragment so the bridge has a web view to answer through. Replies are read from
 * the web view's last loaded javascript: URL after main-looper work has run. A local HttpServer
 * records the path of each tracking request, so offer tracking is checked without outside network
 * access. Uploads go to the gateway from GatewayTestBase. The bridge singleton and the analytics
 * log are reset before each test.
 */
package app.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.anythink.core.api.StandInAds;
import com.game.aggregation.carousel.MainActivity;
import com.game.aggregation.carousel.R;
import com.game.aggregation.carousel.business.fragment.IntegrationWallFragment;
import com.game.aggregation.carousel.score.view.BrowserActivity;
import com.game.aggregation.carousel.score.view.BrowserInteractActivity;
import com.bizshare.InviteFriendActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.melrora.base.core.utils.device.DeviceHelper;
import com.sun.net.httpserver.HttpServer;
import com.tallefen.GatewayTestBase;
import com.tallefen.LoginActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ads.RewardAdManager;
import analytics.service.AnalyticsService;
import country.CountryCodeProvider;

/** The reward page's calls on the JS bridge, made as the page makes them, with the wall hosted. */
@RunWith(RobolectricTestRunner.class)
public class RewardJsBridgeTest extends GatewayTestBase {
    /** AppCompat's resources, named so the test run compiles their R class. */
    static final Class<?>[] APPCOMPAT_R = {androidx.appcompat.R.class, androidx.appcompat.resources.R.class,
            androidx.core.R.class, androidx.fragment.R.class, androidx.activity.R.class,
            androidx.lifecycle.runtime.R.class, androidx.savedstate.R.class, androidx.lifecycle.viewmodel.R.class};
    private MainActivity activity;
    private RewardJsBridge bridge;
    private HttpServer tracker;
    /**
     * Tracking requests arrive on the HttpServer's threads, so the list is synchronized.
     */
    private final List<String> trackedPaths = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void hostWall() throws Exception {
        // Clearing the singleton makes getInstance below create a new bridge after this test's
        // wall has been added.
        RewardJsBridge.instance = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, IntegrationWallFragment.newInstance("")).commitNow();
        // The wall is committed before getInstance is called.
        bridge = RewardJsBridge.getInstance();
        // Port 0 lets the system pick a free port, and track reads it back.
        tracker = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        tracker.createContext("/", exchange -> {
            trackedPaths.add(exchange.getRequestURI().getPath());
            // 204 with length -1 sends no body, so the response ends at the headers.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        tracker.start();
        // The log is cleared last, so events from setting up the wall are not counted.
        AnalyticsService.clear();
    }

    @After
    public void stopTracker() {
        if (tracker != null) {
            // stop(0) returns without waiting for open exchanges.
            tracker.stop(0);
        }
    }

    private String lastJs() {
        // Replies are posted to the main looper, so it is idled before the last loaded URL is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(bridge.webView).getLastLoadedUrl();
    }

    /** Runs main-looper tasks one by one until the page got js (a shown ad preloads the next). */
    private String runUntil(String js) {
        // At most 50 tasks are run, stopping as soon as the wanted reply is the last loaded URL,
        // so a later one cannot replace it. If the reply never comes, the caller's assertion fails
        // on whatever came last.
        for (int i = 0; i < 50 && !js.equals(shadowOf(bridge.webView).getLastLoadedUrl()); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return shadowOf(bridge.webView).getLastLoadedUrl();
    }

    private String track(String path) {
        // The server records only the path, so each kind of tracking uses its own path.
        return "http://127.0.0.1:" + tracker.getAddress().getPort() + path;
    }

    private void installed(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        // Registers the package with the shadow package manager, so the bridge finds it installed.
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    @Test
    public void userInfoCarriesThisDevicesValues() throws Exception {
        JSONObject info = new JSONObject(bridge.getUserInfo());
        Context context = RuntimeEnvironment.getApplication();
        // Values the test can compute are compared exactly; the rest only need to be present,
        // since they vary by device or run.
        assertEquals(DeviceHelper.getDeviceId(context), info.getString("device_id"));
        assertEquals(context.getPackageName(), info.getString("app_id"));
        assertEquals(CountryCodeProvider.getCountryCode(context), info.getString("country"));
        assertFalse(info.getString("lang").isEmpty());
        assertFalse(info.getString("beyla_id").isEmpty());
        assertEquals(prefs.SharedPrefs.getToken(), info.getString("identity_id"));
        assertEquals("android", info.getString("os_type"));
        assertEquals(1, info.getInt("channel_type"));
        for (String key : new String[]{"user_id", "user_type", "app_version_name", "ip", "black_box", "gaid",
                "statusBarHeight", "newUser", "User-Agent", "make", "model", "net_type"}) {
            assertTrue(key, info.has(key));
        }
    }

    @Test
    public void nativeStoreKeepsValuesInRewardSettings() {
        bridge.saveDataToNative("sign_day", "3");
        // Saved values land in the reward_settings preferences, which the next check reads
        // directly.
        assertEquals("3", bridge.getDataToNative("sign_day"));
        assertEquals("3", activity.getSharedPreferences("reward_settings", Context.MODE_PRIVATE).getString("sign_day", ""));
        // An unknown key gives an empty string, not null.
        assertEquals("", bridge.getDataToNative("unknown"));
    }

    @Test
    public void offerActionsOpenTheirTargetsAndTrack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // 1: CDN download in a browser, with the track URL, then impressions and, 1998 ms later, clicks.
        bridge.rewardActionOperate("{\"type\":1,\"package_name\":\"com.offer.one\",\"activeActionTaskId\":\"t1\","
                + "\"download_url\":\"https://cdn.example/one.apk\",\"track_url\":\"" + track("/track") + "\","
                + "\"imp_track_urls\":\"[\\\"" + track("/imp") + "\\\"]\",\"click_track_urls\":\"[\\\"" + track("/click") + "\\\"]\"}");
        // The track-list fields are JSON arrays held as strings inside the JSON, which is why they
        // are escaped twice. The download opens as a plain VIEW intent on the APK URL.
        Intent download = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://cdn.example/one.apk", download.getDataString());
        // Tracking is sent off the main thread, so await polls until the track and impression
        // paths are recorded; clicks must not have been sent yet.
        await(() -> trackedPaths.contains("/track") && trackedPaths.contains("/imp"));
        assertFalse(trackedPaths.contains("/click"));
        // Two seconds of looper time pass the 1998 ms delay, which lets the click tracking go out.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        await(() -> trackedPaths.contains("/click"));
        assertTrue(trackedPaths.contains("/click"));

        // 2: the Play Store page of the package.
        bridge.rewardActionOperate("{\"type\":2,\"package_name\":\"com.offer.two\",\"activeActionTaskId\":\"t2\"}");
        Intent market = shadowOf(app).getNextStartedActivity();
        // Type 2 opens the package's details page, bound to the store app's package.
        assertEquals("market://details?id=com.offer.two", market.getDataString());
        assertEquals("com.android.vending", market.getPackage());

        // 4: the in-app browser, and the task succeeds at once.
        bridge.rewardActionOperate("{\"type\":4,\"package_name\":\"com.offer.four\",\"activeActionTaskId\":\"t4\",\"forward_url\":\"https://offer.example/four\"}");
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://offer.example/four", browser.getStringExtra("carousel_url_key"));
        // successPayload strips the rewardActionHandleSuccess wrapper and parses the JSON inside
        // it.
        JSONObject success = successPayload(lastJs());
        assertEquals("t4", success.getString("activeActionTaskId"));
        assertEquals(4, success.getInt("actionType"));

        // 3: an installed app is launched by its deeplink; 5: an app that is missing goes to the market.
        installed("com.offer.three");
        android.content.ComponentName main = new android.content.ComponentName("com.offer.three", "com.offer.three.Main");
        // A launcher activity is added as well, so the package can be started.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        android.content.IntentFilter launcher = new android.content.IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        bridge.rewardActionOperate("{\"type\":3,\"package_name\":\"com.offer.three\",\"deeplink\":\"offer3://open\"}");
        assertEquals("offer3://open", shadowOf(app).getNextStartedActivity().getDataString());
        // Launching an offer app sets the wall's static pause flag and records the offer's
        // package.
        assertTrue(IntegrationWallFragment.isADPause);
        assertEquals("com.offer.three", IntegrationWallFragment.adPackage);
        // com.offer.five is not installed, so a toast appears and the market details page opens
        // instead.
        bridge.rewardActionOperate("{\"type\":5,\"package_name\":\"com.offer.five\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.not_installed_app), ShadowToast.getTextOfLatestToast());
        assertEquals("market://details?id=com.offer.five", shadowOf(app).getNextStartedActivity().getDataString());

        // 6 and 7 succeed at once.
        bridge.rewardActionOperate("{\"type\":7,\"package_name\":\"com.offer.seven\",\"activeActionTaskId\":\"t7\"}");
        // Only type 7 is run here, and its reply carries the task id.
        assertEquals("t7", successPayload(lastJs()).getString("activeActionTaskId"));
    }

    private static JSONObject successPayload(String js) throws Exception {
        // The reply must be exactly this call with one quoted argument; the last two characters
        // are the closing quote and parenthesis.
        assertTrue(js, js.startsWith("javascript:rewardActionHandleSuccess('"));
        return new JSONObject(js.substring("javascript:rewardActionHandleSuccess('".length(), js.length() - 2));
    }

    @Test
    public void installedOfferOfTypeOneOrTwoSucceeds() throws Exception {
        // Type 2 records the package, so the install below can be matched to task g1.
        bridge.rewardActionOperate("{\"type\":2,\"package_name\":\"com.offer.gp\",\"activeActionTaskId\":\"g1\"}");
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.offer.gp"));
        // The receiver is called directly with the install broadcast for that same package.
        new PackageAddedReceiver().onReceive(activity, added);
        JSONObject success = successPayload(lastJs());
        assertEquals("g1", success.getString("activeActionTaskId"));
        assertEquals(2, success.getInt("actionType"));
        assertEquals("com.offer.gp", success.getString("packageName"));
        // The matched install is also logged to analytics under this page path.
        assertTrue(AnalyticsService.getEvents().toString().contains("/H5/tasklist/install"));

        // Other offer types are not rewarded for an install.
        bridge.rewardActionOperate("{\"type\":7,\"package_name\":\"com.offer.other\"}");
        // before is read after idling, so any reply from the type 7 action is already included.
        String before = lastJs();
        // An install of a package no offer named leaves the last reply unchanged.
        new PackageAddedReceiver().onReceive(activity, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.offer.x")));
        assertEquals(before, lastJs());
    }

    @Test
    public void rewardedVideosTellThePage() {
        // What MainActivity does at start: the shared reward-ad manager works for this activity.
        RewardAdManager.sharedInstance = new RewardAdManager();
        RewardAdManager.sharedInstance.activity = activity;
        bridge.watchVideoClick(1);
        // runUntil rather than lastJs: a shown ad also posts a preload, and idling everything
        // could move past this reply.
        assertEquals("javascript:videoPlayFinish()", runUntil("javascript:videoPlayFinish()"));

        bridge.showRewardForResult("h5_unit_ok");
        // 0 reports that the rewarded video finished.
        assertEquals("javascript:videoJGPlayFinish(0)", runUntil("javascript:videoJGPlayFinish(0)"));

        // A unit id in failingUnitIds fails to load, so the page gets 1. It is removed in finally
        // so later tests load normally.
        StandInAds.failingUnitIds.add("h5_unit_bad");
        try {
            bridge.showRewardForResult("h5_unit_bad");
            assertEquals("javascript:videoJGPlayFinish(1)", runUntil("javascript:videoJGPlayFinish(1)"));
        } finally {
            StandInAds.failingUnitIds.remove("h5_unit_bad");
        }
        // Video loads are logged under this analytics path.
        assertTrue(AnalyticsService.getEvents().toString().contains("/Home/tasklist/video/onload"));
    }

    @Test
    public void aFailedReloadAfterAShownVideoLeavesTheRewardStanding() {
        // Preloading first means the show below uses an ad that is already loaded, so the failure
        // set afterwards only affects the reload.
        bridge.needPreloadRewardAdList(new String[]{"h5_unit_reload"});
        shadowOf(Looper.getMainLooper()).idle();
        // The next ad, requested while this one plays, fails (no network).
        StandInAds.failingUnitIds.add("h5_unit_reload");
        try {
            bridge.showRewardForResult("h5_unit_reload");
            // The reply stays 0: the failed reload does not turn the finished video into a
            // failure.
            assertEquals("javascript:videoJGPlayFinish(0)", lastJs());
        } finally {
            StandInAds.failingUnitIds.remove("h5_unit_reload");
        }
    }

    @Test
    public void selectedPhotoIsUploadedToItsPresignedUrl() throws Exception {
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4, 5});
        // The photo is uploaded to this gateway URL and later read back from it.
        String url = server.baseUrl() + "upload/photo-1.jpg";
        // The picker takes no call in the clock's first 600 ms (its double-click guard): a second on the page first.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        bridge.albumSelect("{\"pre_signed_url\":\"" + url + "\",\"id\":7}");
        // Picking the photo on the picker's screen hands it to the listener the picker keeps.
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(activity, photo.getPath()));
        // The result listener is taken from the picker's shared config and called the way the
        // picker screen calls it.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // The upload runs in the background, so the test waits for the photoSelected reply.
        await(() -> String.valueOf(shadowOf(bridge.webView).getLastLoadedUrl()).startsWith("javascript:photoSelected("));
        String js = lastJs();
        // Stripping the call prefix and the trailing quote and parenthesis leaves the JSON.
        JSONObject selected = new JSONObject(js.substring("javascript:photoSelected('".length(), js.length() - 2));
        assertTrue(selected.getBoolean("uploaded"));
        assertEquals(7, selected.getInt("id"));
        // Reading the stored bytes back shows the whole file arrived: 5 bytes, with 4 as the
        // fourth.
        byte[] stored = new URL(url).openStream().readAllBytes();
        assertEquals(5, stored.length);
        assertEquals(4, stored[3]);

        // An album named with a quote, whose upload the server refuses.
        tracker.createContext("/denied", exchange -> {
            exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(403, -1);
            exchange.close();
        });
        // Another second passes so the picker's guard accepts this second call.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        bridge.albumSelect("{\"pre_signed_url\":\"" + track("/denied/photo.jpg") + "\",\"album\":\"Tom's trip\"}");
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // Waits for any reply that differs from the first photo's.
        await(() -> !js.equals(shadowOf(bridge.webView).getLastLoadedUrl()));
        String refused = lastJs();
        // The page reads the quoted text as JavaScript does: a backslash keeps the next character.
        String literal = refused.substring("javascript:photoSelected('".length(), refused.length() - 2);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < literal.length(); i++) {
            // No bare quote may appear in the literal, since it would end the JavaScript string
            // early.
            assertTrue(refused, literal.charAt(i) != '\'');
            // A backslash is dropped and the character after it is kept, so \' decodes to '.
            text.append(literal.charAt(i) == '\\' ? literal.charAt(++i) : literal.charAt(i));
        }
        selected = new JSONObject(text.toString());
        assertEquals("Tom's trip", selected.getString("album"));
        // A refused upload still replies, with uploaded set to false.
        assertFalse(selected.getBoolean("uploaded"));
    }

    @Test
    public void webDialogContinueTellsThePage() {
        bridge.showForWebDialog("Title", "Content", "Cancel", "Continue");
        // ShadowDialog returns the dialog that showForWebDialog just showed.
        SelectDialog dialog = (SelectDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirm carries the Continue label; clicking it tells the page and closes the dialog.
        dialog.findViewById(R.id.select_dialog_confirm).performClick();
        assertEquals("javascript:onWebContinueClick()", lastJs());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void inviteAndMiscActionsOpenTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        bridge.showDialog("{\"content\":\"Invite friends\"}");
        Intent invite = shadowOf(app).getNextStartedActivity();
        assertEquals(InviteFriendActivity.class.getName(), invite.getComponent().getClassName());
        // The page's JSON is passed on unchanged as key_data.
        assertEquals("{\"content\":\"Invite friends\"}", invite.getStringExtra("key_data"));
        assertTrue(AnalyticsService.getEvents().toString().contains("/H5/invite_popup"));

        installed("org.telegram.messenger");
        // With this package installed, feedbackWhatsApp starts a VIEW intent bound to it.
        bridge.feedbackWhatsApp();
        Intent feedback = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, feedback.getAction());
        assertEquals("org.telegram.messenger", feedback.getPackage());

        bridge.goLoginPage();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        bridge.openInteractWeb("https://interact.example/a");
        Intent interact = shadowOf(app).getNextStartedActivity();
        assertEquals(BrowserInteractActivity.class.getName(), interact.getComponent().getClassName());
        assertEquals("https://interact.example/a", interact.getStringExtra("interact_url"));

        bridge.jumpMaticooPage();
        // Only checks that an explicit screen was started; the target class is not asserted.
        assertNotNull(shadowOf(app).getNextStartedActivity().getComponent());
    }
}
