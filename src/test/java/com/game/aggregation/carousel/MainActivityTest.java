/*
 * Drives MainActivity end to end against a local GatewayServer that starts before each test and
 * stops after it, with its address published through the gateway.base_url system property. Before
 * each test the cached Retrofit base URL, the service and retrofit caches, the analytics events
 * and the AdSwitch singleton are cleared, because all of them are static and would keep one test's
 * server or switches for the next. Tests steer the app through remote(), which sets remote-config
 * defaults, and then advance the main looper with run() or runUntil(), sleeping briefly so other
 * threads can post results. Assertions read analytics events by name and page, views by id, and
 * the intents the activity started.
 */
package com.game.aggregation.carousel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.braberio.ad.AdConst;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.st.entertainment.core.api.EntertainmentSDK;
import com.st.entertainment.core.net.EItem;
import com.tallefen.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import ads.RewardAdManager;
import analytics.service.AnalyticsService;
import app.sdk.AdListener;
import app.sdk.LifecycleListener;
import gateway.GatewayServer;
import helper.AdSwitch;
import network.RetrofitClient;
import network.NetworkConfig;
import network.ServiceLocator;
import prefs.PrefStore;
import prefs.SharedPrefs;
import reward.RemoteConfig;
import util.DateUtil;

/**
 * The main screen on the gateway stand-in, with the TopOn and Maticoo stand-ins. The app starts
 * in each test once the gateway runs, so that its start points the game center at it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainActivityTest {
    private GatewayServer server;

    @Before
    public void startGateway() throws Exception {
        server = GatewayServer.start();
        System.setProperty("gateway.base_url", server.baseUrl());
        // Cleared so the app builds its clients again against this test's server address instead
        // of reusing the previous one.
        RetrofitClient.baseUrl = null;
        ServiceLocator.serviceCache.clear();
        ServiceLocator.retrofitCache.clear();
        AnalyticsService.clear();
        AdSwitch.instance = null;
        // Remote values outlive a test in the shared stand-in: start each test from the app's defaults.
        remote("wallive_money_show", "[]", "wallive_money_show_country_list", "[]",
                "insert_screen_day_times", 0, "game_reward_switch", false, "new_version_for_google", false,
                "maticoo_switch_sequence", 0, "splash_ad_show_pause_secend", 0, "carousel_all_ad_switch", false);
    }

    @After
    public void stopGateway() {
        server.stop();
        System.clearProperty("gateway.base_url");
    }

    /**
     * Takes arguments as key, value, key, value: an odd count throws
     * ArrayIndexOutOfBoundsException on the last key, and a key that is not a String throws
     * ClassCastException.
     */
    private static void remote(Object... keysAndValues) {
        Map<String, Object> values = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            values.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        // Reaches the app's RemoteConfig first so it is set up before the defaults are pushed into
        // FirebaseRemoteConfig.
        RemoteConfig.getRemoteConfig();
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(values);
    }

    /** Runs the main looper, 50 ms of app time per step, until the condition holds (at most 50 s). */
    private static void runUntil(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each step, so a condition that already holds runs no
        // time; after 1000 steps the loop gives up without failing, which is why callers assert
        // the condition again afterwards.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Advances in 50 ms steps until at least millis have passed: run(3100) is 62 steps, 3100 ms; a
     * value that is not a multiple of 50 rounds up, so 120 runs 3 steps, 150 ms.
     */
    private static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Takes intents off the started-activity queue until one has the action; the intents before it
     * are used up and lost to later checks, and the result is false once the queue is empty.
     */
    private static boolean startedAction(MainActivity activity, String action) {
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (action.equals(intent.getAction())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches an analytics event by name and its pve_cur parameter; calling page.equals makes a
     * missing parameter a non-match rather than a null dereference.
     */
    private static boolean reported(String type, String page) {
        return AnalyticsService.getEvents().stream()
                .anyMatch(e -> e.name.equals(type) && page.equals(e.params.get("pve_cur")));
    }

    @Test
    public void tabsSwitchPagesAndSecondBackWithinThreeSecondsLeaves() throws Exception {
        MainActivity activity = launch();
        ViewPager pager = activity.findViewById(R.id.vp_main_content);
        // Three pages; the wall tab stays hidden because the default remote values keep the money
        // gate closed.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.carousel_main_tab_integration_wall).getVisibility());

        // The tab click moves the pager at once, hides the header title on the my page and reports
        // click_ve.
        activity.findViewById(R.id.carousel_main_tab_my_page).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.GONE, activity.findViewById(R.id.ganme_header_title).getVisibility());
        assertTrue(reported("click_ve", "/home/me/icon"));
        activity.findViewById(R.id.carousel_main_tab_home_page).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ganme_header_title).getVisibility());

        // The first back only shows the press-again toast; a second back within three seconds
        // leaves instead, so no second toast appears and the count stays 1.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.carousel_click_back_once), ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void splashShowsThenAsksForStorageAndOpensTheMainPopUpAndComesBackAfterABackground() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        runUntil(() -> reported("show_ve", "/splash/x"));
        assertTrue(reported("show_ve", "/splash/x"));
        ViewGroup splash = activity.findViewById(R.id.fl_start_ad);
        assertEquals(1, splash.getChildCount());
        // The permission request is made while the splash is up, with request code 1.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        runUntil(() -> reported("show_ve", "/home/popup"));
        assertTrue(reported("show_ve", "/home/popup"));

        // Back from a background longer than the pause (-1: any background, as the time away is
        // wall-clock time): the used splash is reloaded without showing, and shown on the next
        // such return.
        remote("splash_ad_show_pause_secend", -1);
        // Each pause-stop and restart-resume is one return from the background; the child count
        // staying 1 and then reaching 2 shows that a splash view is added only on the second
        // return.
        for (int expected = 1; expected <= 2; expected++) {
            controller.pause().stop();
            controller.restart().resume();
            // Runs the work posted by the resume before the splash container is counted.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(expected, splash.getChildCount());
        }
    }

    @Test
    public void noNetworkDialogOpensWirelessSettings() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes the app find no connection; run(3100) gives it more than 3 s
        // of app time to show the dialog.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = launch();
        run(3100);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.network_unconnected), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(startedAction(activity, Settings.ACTION_WIRELESS_SETTINGS));
    }

    @Test
    public void notificationsOffDialogOpensNotificationSettings() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MainActivity activity = launch();
        // The dialog is already up when launch returns, with no extra looper time advanced.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.dialog_notification_title), shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(startedAction(activity, Settings.ACTION_APP_NOTIFICATION_SETTINGS));
    }

    /** Launches the main screen with the money gate open for this device's country. */
    private static MainActivity launchThroughTheMoneyGate() throws InterruptedException {
        // The country is lower-cased to match the list entry. The blocked list names a value other
        // than the app's channel, and the country list names this device, which together open the
        // gate.
        String country = NetworkConfig.getCountryCode(RuntimeEnvironment.getApplication()).toLowerCase(Locale.ROOT);
        remote("wallive_money_show", "[\"blocked\"]", "wallive_money_show_country_list", "[\"" + country + "\"]");
        MainActivity activity = launch();
        View wallTab = activity.findViewById(R.id.carousel_main_tab_integration_wall);
        // The tab turns visible only after the user bootstrap answers from the server, hence the
        // wait.
        runUntil(() -> wallTab.getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void userBootstrapOpensTheMoneyGateUnlessTheChannelIsBlocked() throws Exception {
        MainActivity activity = launchThroughTheMoneyGate();
        View wallTab = activity.findViewById(R.id.carousel_main_tab_integration_wall);
        assertFalse(SharedPrefs.getToken().isEmpty());
        assertFalse(SharedPrefs.getUserId().isEmpty());
        assertEquals("google-play", new PrefStore(activity, "walliveSettings").getString("wallive_canal_key", ""));
        assertEquals(View.VISIBLE, wallTab.getVisibility());
        assertTrue(reported("show_ve", "/home/money/icon"));

        // Blocking the app's own channel closes the gate for the next launch; run(3000) lets that
        // launch's bootstrap finish before the tab is checked.
        remote("wallive_money_show", "[\"google-play\"]");
        activity = launch();
        run(3000);
        assertEquals(View.GONE, activity.findViewById(R.id.carousel_main_tab_integration_wall).getVisibility());
    }

    @Test
    public void newUserRewardDialogLeadsToTheWallAndSignIn() throws Exception {
        MainActivity activity = launchThroughTheMoneyGate();
        // The dialog is found by its fragment tag once the gate is open.
        runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("RewardDialog") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("RewardDialog");
        TextView coins = dialog.requireView().findViewById(R.id.new_user_reward_number);
        assertFalse(coins.getText().toString().isEmpty());
        dialog.requireView().findViewById(R.id.new_user_reward_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // OK moves the pager to page 1, the wall, and starts LoginActivity.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp_main_content)).getCurrentItem());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recreatedMainScreenOpensTheNewUserRewardOnItsRestoredWall() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The first start registers the user; the extra 2.5 s lets the rest of the start settle
        // before the gate values change.
        runUntil(() -> !SharedPrefs.getUserId().isEmpty());
        run(2500);
        String country = NetworkConfig.getCountryCode(RuntimeEnvironment.getApplication()).toLowerCase(Locale.ROOT);
        remote("wallive_money_show", "[\"blocked\"]", "wallive_money_show_country_list", "[\"" + country + "\"]");
        // recreate builds a new instance from the saved state; the dialog has to come up on that
        // instance's restored wall page.
        MainActivity activity = controller.recreate().get();
        runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("RewardDialog") != null);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("RewardDialog"));
    }

    @Test
    public void maticooAdTakesTurnsWithTheRewardBoxOnHome() throws Exception {
        // A sequence of 2 makes the ad in rl_maticoo_container take turns with the reward box.
        remote("maticoo_switch_sequence", 2);
        MainActivity activity = launchThroughTheMoneyGate();
        ViewGroup maticoo = activity.findViewById(R.id.rl_maticoo_container);
        View box = activity.findViewById(R.id.fl_reward_box);
        runUntil(() -> maticoo.getChildCount() == 1);
        assertTrue(reported("show_ve", "/floating/icon"));
        // On home the ad shows and the box is hidden; after 2 s they swap, and after a tab switch
        // and another 2 s the ad is back.
        activity.findViewById(R.id.carousel_main_tab_home_page).performClick();
        assertEquals(View.VISIBLE, maticoo.getVisibility());
        assertEquals(View.GONE, box.getVisibility());
        run(2000);
        assertEquals(View.GONE, maticoo.getVisibility());
        assertEquals(View.VISIBLE, box.getVisibility());
        activity.findViewById(R.id.carousel_main_tab_my_page).performClick();
        run(2000);
        assertEquals(View.VISIBLE, maticoo.getVisibility());
    }

    /** The game rows the home page's game list shows. */
    private static List<TextView> gameRows(MainActivity activity) {
        List<TextView> rows = new ArrayList<>();
        ViewGroup list = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.home_game_container)).getChildAt(0);
        ViewGroup column = list == null ? null : (ViewGroup) list.getChildAt(0);
        for (int i = 0; column != null && i < column.getChildCount(); i++) {
            rows.add((TextView) column.getChildAt(i));
        }
        return rows;
    }

    @Test
    public void homePageListsTheGamesOfTheListServerAndNoneWhenItIsDown() throws Exception {
        MainActivity activity = launch();
        runUntil(() -> !gameRows(activity).isEmpty());
        // The titles and their order are the ones the gateway's game list returns.
        assertEquals(List.of("Tile Match", "Block Puzzle", "Solitaire"),
                gameRows(activity).stream().map(row -> row.getText().toString()).collect(Collectors.toList()));
        assertTrue(reported("show_ve", "/home/game/page"));

        // With the server stopped, a fresh launch shows no rows even after 2 s.
        server.stop();
        MainActivity offline = launch();
        run(2000);
        assertEquals(List.of(), gameRows(offline));
    }

    @Test
    public void gameRowTapShowsTheClickRewardAdAndOpensTheGame() throws Exception {
        remote("carousel_all_ad_switch", true, "cloud_ad_click_game_reward_switch", true,
                "cloud_ad_click_game_reward_times", 5);
        MainActivity activity = launch();
        runUntil(() -> !gameRows(activity).isEmpty());
        // Cleared so that index 0 is the game this tap opens.
        EntertainmentSDK.openedGames.clear();
        gameRows(activity).get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Fully qualified because this is the app.ads manager, a different class from the imported
        // ads.RewardAdManager.
        app.ads.RewardAdManager manager = app.ads.RewardAdManager.SingletonHolder.INSTANCE;
        assertEquals(AdConst.AD_CLICK_GAME_REWARD_ID, manager.rewardRequest.adUnitId);
        assertTrue(manager.rewardRequest.isShown);
        // The game opens after the reward ad, with the id of the first row.
        assertEquals("2001", EntertainmentSDK.openedGames.get(0).id);
    }

    @Test
    public void gameCenterRewardVideoShowsTheGameRewardAdAndReportsTheReward() throws Exception {
        remote("game_reward_switch", true);
        launch();
        // 1.1 s of start-up lets the game reward ad load before the page asks for it, as the
        // preload test below also checks.
        run(1100);
        List<String> events = new ArrayList<>();
        LifecycleListener page = new LifecycleListener() {
            public void onAdShown() {
                events.add("shown");
            }

            public void onAdDismissed() {
                events.add("dismissed");
            }
        };
        AdListener listener = new AdListener() {
            public void onAdImpression() {
                events.add("impression");
            }

            public void onAdClicked() {
                events.add("clicked");
            }

            public void onAdClosed() {
                events.add("closed");
            }

            public void onAdVisible(boolean visible) {
                events.add("rewarded " + visible);
            }
        };
        EntertainmentSDK.config().getCdnAdAbility().startRewardVideoPage(page, listener, new EItem());
        shadowOf(Looper.getMainLooper()).idle();
        // The page's callbacks and the ad listener's interleave in one list, so their exact order
        // is checked.
        assertEquals(List.of("shown", "impression", "rewarded true", "dismissed", "closed"), events);
    }

    @Test
    public void tabInterstitialStopsAtTheDailyCap() throws Exception {
        // A daily cap of 1 and no interval, so only the cap can stop a second interstitial.
        remote("insert_screen_day_times", 1, "insert_screen_interval", 0);
        MainActivity activity = launch();
        run(4100);
        PrefStore settings = new PrefStore(activity, "walliveSettings");
        activity.findViewById(R.id.carousel_main_tab_my_page).performClick();
        run(200);
        activity.findViewById(R.id.carousel_main_tab_home_page).performClick();
        // The first tab switch uses the day's single show; the switch back is refused, so the
        // counter keyed by today's date stays at 1.
        assertEquals(1, settings.getInt("insert_screen_day_showed_times" + DateUtil.today()));
    }

    @Test
    public void rewardAdsArePreloadedWithTheGameAdWhenSwitchedOn() throws Exception {
        remote("game_reward_switch", true);
        launch();
        run(1100);
        // This is the imported ads.RewardAdManager, reached through its sharedInstance.
        RewardAdManager manager = RewardAdManager.sharedInstance;
        assertNotNull(manager.gameRewardAd);
        assertTrue(manager.mainRewardAd.isAdReady());
    }

    @Test
    public void feedbackItemCopiesTheAddress() {
        MainActivity activity = launch();
        // The my page is opened and the looper idled first so the feedback item exists and is laid
        // out.
        activity.findViewById(R.id.carousel_main_tab_my_page).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.view_feedback).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The feedback item puts the address on the clipboard as plain text and confirms it with a
        // toast.
        assertEquals("feedback@mail.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.text_feedback_clipboard), ShadowToast.getTextOfLatestToast());
    }
}
