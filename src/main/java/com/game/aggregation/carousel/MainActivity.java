/*
 * Hosts the app's three-tab home screen (game home, integration wall, "me") in a pager that can't
 * be swiped, and drives the ads, account checks and remote-config switches around it. initView
 * wires the tabs and pager. initData registers the package receiver, builds the floating reward
 * box and schedules delayed runnables. The splash ad's first dismissal triggers permissions,
 * launch handling and the main pop-up ad. Once a user id exists, judgeUserId reads the attribution
 * channel and country, and checkRemoteConfig decides whether the money views (wall tab, reward
 * box, rotating interactive ad) appear; mShowMoney then gates every later rotation step. Public
 * static run* methods let other classes reach this activity's private members.
 */
package com.game.aggregation.carousel;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import cn.tongdun.android.shell.FMAgent;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.braberio.ad.AdConst;
import com.braberio.ad.AdDialogManager;
import com.tallefen.net.OkHttpProvider;
import com.melrora.base.core.net.NetUtils;
import com.game.aggregation.carousel.base.CarouselBaseActivity;
import com.game.aggregation.carousel.business.fragment.HomeFragment;
import com.game.aggregation.carousel.business.fragment.IntegrationWallFragment;
import com.game.aggregation.carousel.business.fragment.MeFragment;
import com.game.aggregation.carousel.databinding.ActivityMainBinding;
import com.game.aggregation.carousel.score.view.QuaviFenView;
import com.game.aggregation.carousel.widget.ScrollViewPager;
import com.game.aggregation.carousel.widget.TabView;
import com.maticoo.sdk.InitConfiguration;
import com.maticoo.sdk.ad.interact.InteractAd;
import com.maticoo.sdk.ad.interact.InteractAdListener;
import com.maticoo.sdk.core.InitCallback;
import com.maticoo.sdk.core.MaticooAds;
import com.st.entertainment.core.api.EntertainmentSDK;
import com.st.entertainment.core.api.SdkFragmentEventCallback;
import com.st.entertainment.core.api.SdkItemClickProcessor;
import com.st.entertainment.core.net.EItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import prefs.SharedPrefs;

import adcallback.InterstitialAdCallback;
import adcallback.RewardAdCallback;

import util.DateUtil;
import ads.GameRewardRelay;
import ads.InterstitialManager;
import ads.RewardAdManager;

import app.callbacks.CleanupRunnable;
import app.callbacks.ClickDispatcher;
import app.callbacks.LoaderRunnable;
import app.callbacks.MainActivityCallback;
import app.callbacks.MultiDispatchRunnable;
import app.callbacks.NativeAdRunnable;
import app.callbacks.ResultRunnable;

import app.upload.PackageAddedReceiver;

import codec.JsonUtil;

import reward.RemoteConfig;

import diagnosis.DestroyDiagnosis;
import diagnosis.MainExitDiagnosis;
import diagnosis.StartDiagnosis;

import diagnostic.Diagnoser;

import dialog.SelectDialog;

import floating.FloatingContainer;
import floating.FloatingView;

import helper.AccountHelper;
import helper.ReferrerCanalHelper;
import statusbar.StatusBarHelper;

import json.JsonParser;

import launch.LaunchHelper;

import livedata.LiveDataHolder;
import livedata.NotificationDialogListener;

import logging.Logger2;

import network.CommonRemoteProvider;
import network.NetworkConfig;
import network.ServiceLocator;
import network.UserApi;

import prefs.PrefStore;

import com.google.gson.reflect.TypeToken;

import event.EventReporter;

import quavifen.RewardTaskCallback;

import io.reactivex.internal.functions.Functions;

import mainthread.MainThreadRunner;

import session.SessionErrors;
import session.TokenConsumer;
import session.UserSession;

import app.router.PlayItTracker;

import toast.ToastHelper;

import analytics.EventTracker;

/**
 * 主页
 */
public class MainActivity extends CarouselBaseActivity<ActivityMainBinding>
        implements View.OnClickListener {

    /**
     * Name of the PrefStore file opened in initData; it holds the saved attribution channel and
     * the interstitial counters.
     */
    private static final String WALLIVE_SP_KEY = "walliveSettings";
    /**
     * Key of the attribution channel string read in judgeUserId and in the onCreate observer; an
     * empty value means none has been saved.
     */
    private static final String WALLIVE_CANAL_KEY = "wallive_canal_key";

    private LinearLayout mainTabLayout;
    private TabView carouselHome;
    private TabView carouselSignIn;
    private TabView carouselMe;
    /**
     * Pager order: index 0 is home, 1 is the integration wall, 2 is me. getCount and the
     * off-screen limit derive from its length, and entry 1 is passed to the wall fragment.
     */
    private final String[] mTabTitles = {"首页", "积分墙", "我的"};
    /**
     * Tab views in the same index order as mTabTitles, so pager positions index straight into this
     * list.
     */
    private final List<TabView> mTabViews = new ArrayList<>();
    /**
     * Both entries are requested together by requestPermission with request code 1.
     */
    public String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private Fragment gameFragment;
    private FrameLayout mStartAdView;
    private ATSplashAd atSplashAd;
    private ScrollViewPager viewPager;
    private MainPagerAdapter myPagerAdapter;
    private Activity mActivity;

    private IntegrationWallFragment mWallFragment;
    private HomeFragment mHomeFragment;

    private PackageAddedReceiver mPackageReceiver;

    private TabView carouselIntegrationWall;
    private FrameLayout clHome;
    private QuaviFenView flQuaviFen;
    private TextView gameHeaderTitle;
    /**
     * Pager index last chosen through updateCurrentTab; onBackPressed and setMaticooHandler branch
     * on it.
     */
    private int mCurrentPageIndex = 0;

    /**
     * Set only by setMoneyViewsShow. While it is false, the rotation stops and the reward box
     * stays hidden.
     */
    private boolean mShowMoney = false;

    private String mCountry;
    private PrefStore settings;

    /**
     * Daily interstitial cap from remote config; zero or less disables showInsertAd.
     */
    private long insertScreenDayTimes;
    /**
     * Interstitials shown today. It is loaded from a key suffixed with DateUtil.today(), so the
     * count starts over on a new day.
     */
    private int insertScreenDayShowedTimes;
    /**
     * Minimum gap between interstitials in seconds; showInsertAd multiplies it by 1000.
     */
    private long insertScreenInterval;

    /**
     * Seconds between swaps of the reward box and the interactive ad. postAgain multiplies it by
     * 1000, and zero or less turns the rotation off.
     */
    private long mMaticooSequence = 0;
    /**
     * True while the interactive ad container is the visible side; runInitBoxClick reads it to
     * decide which click handling applies.
     */
    private boolean mMaticooShow = false;
    /**
     * Becomes true once the interactive ad reports ready; setMaticooHandler does nothing before
     * that.
     */
    private boolean mCanShowMaticoo = false;
    /**
     * Message what-code for the rotation tick on delayLoadingHandler.
     */
    private final int MATICOO_KEY = 11;
    //是否准备加载Maticoo
    private boolean prepareLoadMaticoo = false;

    /**
     * Holds the interactive ad view inside the floating box layout; it is shown in turn with
     * flQuaviFen.
     */
    private RelativeLayout rlMaticooContainer;
    private View mMaticooView;

    /**
     * Bound to the main looper, so the visibility changes made by changeMaticooState run on the UI
     * thread.
     */
    private Handler delayLoadingHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == MATICOO_KEY) {
                changeMaticooState();
            } else {
                dispatchMessage(msg);
            }
        }
    };

    //闪屏广告标志位
    private boolean mIsFirstLoadSplashAd = true;
    /**
     * Makes the post-splash work in onAdDismiss run once per activity instance, even when onResume
     * shows the splash ad again.
     */
    private boolean mSplashAdShowed = false;

    private boolean isNewVersion;

    /**
     * One rotation tick: it swaps which of the reward box and the interactive ad is visible, flips
     * mMaticooShow and schedules the next tick. For example, with mMaticooSequence 5 and
     * mMaticooShow false, the ad container appears now and the box comes back 5000 ms later.
     */
    private void changeMaticooState() {
        // Without the money views there is nothing to rotate, so pending ticks are dropped and no
        // new one is queued.
        if (!mShowMoney) {
            delayLoadingHandler.removeMessages(MATICOO_KEY);
            return;
        }
        if (mMaticooShow) {//正在显示Maticoo
            flQuaviFen.setVisibility(View.VISIBLE);
            rlMaticooContainer.setVisibility(View.GONE);
        } else {
            flQuaviFen.setVisibility(View.GONE);
            rlMaticooContainer.setVisibility(View.VISIBLE);
        }
        mMaticooShow = !mMaticooShow;

        postAgain();
    }

    /**
     * Shows a dialog only when there is no connection, and it can't be cancelled; its positive
     * button opens the wireless settings screen and closes the dialog.
     */
    private void checkNet() {
        if (!NetUtils.isNetworkConnected(this)) {
            SelectDialog dialog = new SelectDialog(this);
            dialog.content = getString(R.string.network_unconnected);
            dialog.positiveText = "YES";
            dialog.cancelable = false;
            dialog.listener = new SelectDialog.OnButtonClickListener() {
                @Override
                public void onPositive(SelectDialog dialog) {
                    Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                    MainActivity.this.startActivity(intent);
                    dialog.dismiss();
                }

                @Override
                public void onNegative() {

                }
            };

            dialog.show();
        }
    }

    /**
     * Page path reported for this screen; getPvePre reports no previous page.
     */
    @Override
    public String getPveCur() {
        return "/home";
    }

    @Override
    public String getPvePre() {
        return null;
    }

    /**
     * Timeline after init: user check at 200 ms, native ad runnable at 1000 ms, result runnable at
     * 4000 ms and multi-dispatch runnable at 6000 ms, all posted on the tab bar. The splash ad
     * load starts at once.
     */
    @Override
    public void initData() {
        // The wall tab starts hidden; showMoney is what makes it visible.
        carouselIntegrationWall.setVisibility(View.GONE);
        // runPreLoadInsertAd, showInsertAd, judgeUserId and the onCreate observer all read
        // settings.
        settings = new PrefStore(this, WALLIVE_SP_KEY);
        registerReceiver();
        // Hands the shared OkHttp client from NetworkConfig to OkHttpProvider.
        OkHttpProvider.INSTANCE.inject(NetworkConfig.okHttpClient);

        mainTabLayout.postDelayed(new androidx.lifecycle.CheckUserMsgRunnable(this, 2), 200);

        mainTabLayout.postDelayed(new MultiDispatchRunnable(this, 0), 6000);
        initBoxLayout();
        initMaticoo();

        preLoadAd();
        //闪屏广告加载
        initSplashAd();
    }

    @Override
    public void initView() {
        // Kept for callbacks that need the activity, such as LaunchHelper.onLaunch in the splash
        // dismissal and in runInitData.
        mActivity = this;
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT, false);
        StatusBarHelper.setLightStatusBar(this, true);
        // 通过 init 进行 SDK 初始化
        try {
            // Device fingerprint SDK setup. A failure is only logged, so the rest of the screen
            // still initializes.
            FMAgent.init(this, new FMAgent.Builder()
                    .production(true)
                    .domain("https://sgfp.tongdun.net")
                    .collectLevel(FMAgent.COLLECT_LEVEL_M)
                    .build());
        } catch (Exception e) {
            Logger2.logThrowable(Log.ERROR, "TongDunHelper", "init sdk fail", e);
        }
        new Diagnoser().run();

        clHome = findViewById(R.id.cl_home);
        gameHeaderTitle = findViewById(R.id.ganme_header_title);
        mainTabLayout = findViewById(R.id.ll_main_tab);
        carouselHome = findViewById(R.id.carousel_main_tab_home_page);
        carouselIntegrationWall = findViewById(R.id.carousel_main_tab_integration_wall);
        carouselMe = findViewById(R.id.carousel_main_tab_my_page);
        carouselSignIn = findViewById(R.id.game_fragment_sign_in);
        mStartAdView = findViewById(R.id.fl_start_ad);
        // A non-empty tag makes updateCurrentTab call showSelected on this tab instead of graying
        // it when another tab is chosen.
        carouselIntegrationWall.setTag("all_select");

        carouselHome.setOnClickListener(this);
        carouselIntegrationWall.setOnClickListener(this);
        carouselMe.setOnClickListener(this);

        mTabViews.add(carouselHome);
        mTabViews.add(carouselIntegrationWall);
        mTabViews.add(carouselMe);

        // The pager changes page only through tab clicks and code, because swiping is disabled.
        viewPager = findViewById(R.id.vp_main_content);
        viewPager.setCanScroll(false);
        // A limit of length minus one (2) keeps all three fragments alive, so mHomeFragment and
        // mWallFragment keep pointing at attached fragments.
        viewPager.setOffscreenPageLimit(mTabTitles.length - 1);
        myPagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(myPagerAdapter);
        // Fades the tab indicators between neighbours. At position 0 with offset 0.3, the home tab
        // gets 0.7 and the wall tab gets 0.3.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(
                    int position, float positionOffset, int positionOffsetPixels
            ) {
                mTabViews.get( position ).setXPercentage( 1f - positionOffset );
                // Only a positive offset touches position + 1, which keeps the last page from
                // reading past the end of mTabViews.
                if ( positionOffset > 0f ) {
                    mTabViews.get( position + 1 ).setXPercentage( positionOffset );
                }
            }
        });

        // The loader runnable fires 3000 ms after the views are set up.
        viewPager.postDelayed(new LoaderRunnable(this, 0), 3000);
        // Routes the entertainment SDK's game clicks and item-show events to
        // sdkFragmentEventCallback.
        EntertainmentSDK.setSdkFragmentEventCallback(sdkFragmentEventCallback);

    }

    /**
     * 初始化宝箱布局
     */
    private void initBoxLayout() {
        // Inflated without a parent because it is placed into a FloatingContainer and then handed
        // to FloatingView.
        View view = LayoutInflater.from(this).inflate(R.layout.carousel_box_view_layout, null, false);
        rlMaticooContainer = view.findViewById(R.id.rl_maticoo_container);
        flQuaviFen = view.findViewById(R.id.fl_reward_box);

        RelativeLayout relativeLayout = new FloatingContainer(this);
        relativeLayout.addView(view);

        FloatingView.Builder builder = new FloatingView.Builder(this);
        builder.attachView = clHome;
        builder.refreshTime = 90;
        builder.retryTime = 10;
        builder.leftMargin = 500;
        builder.clickListener = new ClickDispatcher(this, 0);
        builder.containerView = relativeLayout;
        // The FloatingView instance is not kept; later changes go through rlMaticooContainer and
        // flQuaviFen directly.
        new FloatingView(builder);

    }

    /**
     * 初始化Maticoo
     */
    private void initMaticoo() {
        MaticooAds.init(this, new InitConfiguration.Builder()
                .appKey("YOUR_MATICOO_APP_KEY")
                .logEnable(true)
                .build(), new InitCallback() {
            @Override
            public void onError(com.maticoo.sdk.utils.error.InternalError internalError) {
                Log.e("mucc_maticoo", "init_failed" + internalError.getErrorMessage());
            }

            // The SDK init and setMoneyViewsShow can finish in either order. Whichever sees
            // mShowMoney true with no load started calls initMaticooData, and prepareLoadMaticoo
            // keeps the other one from loading again.
            @Override
            public void onSuccess() {
                //当显示积分墙时初始化
                if (mShowMoney && !prepareLoadMaticoo) {
                    initMaticooData();
                }
                Log.e("mucc_maticoo", "init_success");
            }
        });
    }

    /**
     * Loads one interactive ad. Readiness enables rotation and installs the view, while each
     * failure or close callback hides the container.
     */
    private void initMaticooAd() {
        InteractAd interactAd = new InteractAd(this, "YOUR_MATICOO_PLACEMENT_ID");
        interactAd.setAdListener(new InteractAdListener() {
            @Override
            public void onInteractAdReady(String placementId, View view) {
                // setMaticooHandler checks this flag, so rotation cannot start before an ad view
                // exists.
                mCanShowMaticoo = true;
                initMaticooView(view);
                Log.e("mucc_maticoo", "ad_success");
            }

            @Override
            public void onInteractAdFailed(String placementId,
                                           com.maticoo.sdk.ad.utils.error.Error error) {
                rlMaticooContainer.setVisibility(View.GONE);
                Log.e("mucc_maticoo", "ad_failed" + error.getMessage());
            }

            @Override
            public void onInteractAdEntranceClick(String s) {

            }

            @Override
            public void onInteractAdEntranceShowed(String s) {

            }

            @Override
            public void onInteractAdEntranceShowFailed(String s,
                                                       com.maticoo.sdk.ad.utils.error.Error error) {
                rlMaticooContainer.setVisibility(View.GONE);
            }

            @Override
            public void onInteractAdFullScreenOpened(String s) {

            }

            @Override
            public void onInteractAdFullScreenOpenFailed(String s,
                                                         com.maticoo.sdk.ad.utils.error.Error error) {
                rlMaticooContainer.setVisibility(View.GONE);
            }

            @Override
            public void onInteractAdFullScreenClose(String s) {
                rlMaticooContainer.setVisibility(View.GONE);
            }
        });
        interactAd.loadAd();
    }

    /**
     * Reads the rotation period. A period of zero or less leaves prepareLoadMaticoo false and
     * loads no ad, so a later call may try again.
     */
    private void initMaticooData() {
        mMaticooSequence =
                RemoteConfig.getRemoteConfig().getLong("maticoo_switch_sequence");
        if (mMaticooSequence > 0) {
            //已开始加载
            prepareLoadMaticoo = true;
            initMaticooAd();
        }
    }

    /**
     * Reports the floating icon impression and puts the view into the container.
     */
    private void initMaticooView(View view) {
        mMaticooView = view;
        HashMap<String, String> extras = new HashMap<>();
        extras.put("pve_cur", "/floating/icon");
        new EventReporter(this, "show_ve", extras, null)
                .report();
        showMaticooAd(mMaticooView);
        if (!mShowMoney) {
            rlMaticooContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An Android view may have only one parent, so the ad view is detached from any previous
     * parent before it is added, centered, to the cleared container.
     */
    private void showMaticooAd(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        rlMaticooContainer.setVisibility(View.VISIBLE);
        rlMaticooContainer.removeAllViews();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        rlMaticooContainer.addView(view, params);
    }

    /**
     * Reports a click on the floating icon only when an ad view has been installed.
     */
    private void onMaticooClick() {
        if (mMaticooView == null) {
            return;
        }
        HashMap<String, String> extras = new HashMap<>();
        extras.put("pve_cur", "/floating/icon");
        new EventReporter(this, "click_ve", extras, null)
                .report();
    }

    private void isShowGameHeader(boolean show) {
        if (show) {
            gameHeaderTitle.setVisibility(View.VISIBLE);
        } else {
            gameHeaderTitle.setVisibility(View.GONE);
        }
    }

    /**
     * The reward box is visible only when both the caller's condition and mShowMoney hold.
     */
    private void isShowQuaviFen(boolean isShow) {
        if (isShow && mShowMoney) {
            flQuaviFen.setVisibility(View.VISIBLE);
        } else {
            flQuaviFen.setVisibility(View.GONE);
        }
    }

    /**
     * Removing queued ticks first keeps a single pending tick, so repeated calls from
     * changeMaticooState or setMaticooHandler do not speed up the rotation.
     */
    private void postAgain() {
        delayLoadingHandler.removeMessages(MATICOO_KEY);
        delayLoadingHandler.sendEmptyMessageDelayed(MATICOO_KEY, mMaticooSequence * 1000);
    }

    /**
     * Native ad runnable at 1000 ms and result runnable at 4000 ms after initData.
     */
    private void preLoadAd() {
        mainTabLayout.postDelayed(new NativeAdRunnable(this, 0), 1000);

        mainTabLayout.postDelayed(new ResultRunnable(this, 0), 4000);

    }

    private void loadAdShow() {
        getLifecycle().getCurrentState();
        Lifecycle.State state = Lifecycle.State.RESUMED;
    }

    private SdkFragmentEventCallback sdkFragmentEventCallback =
            new SdkFragmentEventCallback() {

                @Override
                public void onSdkGameItemClick(
                        @NonNull EItem item,
                        @NonNull SdkItemClickProcessor processor,
                        @NonNull String placementId
                ) {
                    // Requests a reward ad for the game click. The processor continues right after
                    // the request, without waiting for any of these callbacks.
                    AdDialogManager.getInstance().showRewardAd(AdConst.AD_CLICK_GAME_REWARD_ID, new RewardAdCallback() {
                        @Override
                        public void onLoadFail(String placementId, String errorReason) {
                        }

                        @Override
                        public void onLoaded(String placementId) {
                        }

                        @Override
                        public void onAdImpression(String placementId) {
                        }

                        @Override
                        public void onCompleted(String placementId) {
                        }

                        @Override
                        public void onInterrupt(String placementId) {
                        }
                    }, MainActivity.this);
                    processor.continueProcess(null);
                }

                @Override
                public void onSdkItemsRequestError(
                        @NonNull Throwable throwable
                ) {

                }

                // Reports a page impression each time the SDK shows its items.
                @Override
                public void onSdkItemsShow() {
                    MainActivity activity = MainActivity.this;
                    HashMap<String, String> extras = new HashMap<>();
                    if (activity == null) {
                        Logger2.debug("PlayItStatusHelper", "iContext is null");
                    }
                    extras.put("pve_cur", "/home/game/page");
                    new EventReporter(activity, "show_ve", extras, null)
                            .report();
                }

                @Override
                public void onSdkEventRefresh() {

                }
            };

    private InterstitialAdCallback interstitialListener = new InterstitialAdCallback() {
        @Override
        public void onAdShow(String placementId) {
        }

        @Override
        public void onAdClose(String placementId) {
        }

        @Override
        public void onAdClick(String placementId) {
        }

        @Override
        public void onLoadFail(String placementId, String errorReason) {
        }

        @Override
        public void onLoaded(String placementId) {
        }
    };

    /**
     * Floating box click handler reachable from other classes. When the interactive ad side is
     * visible, only a click event is reported. Otherwise the click counts only if the reward box
     * is idle and has a task. It then tracks the click with task type, id and user id, shows a
     * loading toast, creates the shared reward manager if needed, refreshes the box and switches
     * to the wall page.
     */
    public static void runInitBoxClick(MainActivity activity, View v) {
        if (activity.mMaticooShow) {
            activity.onMaticooClick();
        } else {
            QuaviFenView quaviFen = activity.flQuaviFen;
            if (!quaviFen.isBusy && quaviFen.task != null) {
                PlayItTracker.trackClick("/Home/reward_box/" + quaviFen.task.type + '/'
                        + quaviFen.task.id + '/' + SharedPrefs.getUserId(), null, 1);
                PlayItTracker.trackEvent("/Home/reward_box/onload/" + quaviFen.task.id, "click_content");
                PlayItTracker.trackClick("/Home/Floating/Video", null, 1);
                ToastHelper.show(quaviFen.mActivity.getString(R.string.reward_box_video_loading), Toast.LENGTH_LONG);
                if (RewardAdManager.sharedInstance == null) {
                    RewardAdManager.sharedInstance = new RewardAdManager();
                }
                RewardAdManager rewardManager = RewardAdManager.sharedInstance;
                // A load starts only when no main reward ad exists yet, with auto show turned off
                // for that load.
                if (rewardManager.mainRewardAd == null) {
                    rewardManager.autoShowEnabled = false;
                    rewardManager.loadAd();
                }
                quaviFen.refresh();
                quaviFen.mActivity.toScorePage();
            }
        }
    }

    /**
     * Loads the splash ad into mStartAdView. The first load that arrives without a timeout is
     * shown, a timeout retries only while no splash has been shown, and the first dismissal runs
     * the post-launch work.
     */
    private void initSplashAd() {
        //加载开屏广告
        ATSplashExListener atSplashExListener = new ATSplashExListener() {

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
                Log.e("muccc_splash", "onDeeplinkCallback_" + b);
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo,
                                          ATNetworkConfirmInfo atNetworkConfirmInfo) {
                Log.e("muccc_splash", "onDownloadConfirm");
            }

            @Override
            public void onAdLoaded(boolean isTimeout) {
                Log.e("muccc_init", "adload_" + "splash" + "YOUR_SPLASH_PLACEMENT_ID");
                Log.e("muccc_splash",
                        "onAdLoaded_isTimeout_" + isTimeout + "_mIsFirstLoadSplashAd_" + mIsFirstLoadSplashAd);
                // A load flagged as timed out is never shown from this callback.
                if (!isTimeout) {
                    // The flag is cleared before showing, so only one load ever shows itself from
                    // this callback.
                    if (mIsFirstLoadSplashAd) {
                        mIsFirstLoadSplashAd = false;
                        atSplashAd.show(MainActivity.this, mStartAdView);
                    }
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                Log.e("muccc_splash", "onNoAdError_" + adError.toString());
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                Log.e("muccc_splash", "onAdShow");
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                Log.e("muccc_splash", "onAdClick");
                //打点
                EventTracker.track("YOUR_SPLASH_CLICK_EVENT_TOKEN");
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                Log.e("muccc_splash", "onAdDismiss");
                atSplashAdExtraInfo.getDismissType();
                // Runs once: reports the splash impression, asks for storage permissions, runs
                // launch handling and schedules the main pop-up ad.
                if (!mSplashAdShowed) {
                    mSplashAdShowed = true;
                    MainActivity activity = MainActivity.this;
                    HashMap<String, String> extras = new HashMap<>();
                    if (activity == null) {
                        Logger2.debug("PlayItStatusHelper", "iContext is null");
                    }
                    extras.put("pve_cur", "/splash/x");
                    new EventReporter(activity, "show_ve", extras, null)
                            .report();
                    requestPermission();
                    LaunchHelper.onLaunch(mActivity);
                    startMainPopAd();
                }
            }

            @Override
            public void onAdLoadTimeout() {
                Log.e("muccc_splash", "onAdLoadTimeout");
                // Retries only while the first splash is still pending; after it is shown or the
                // flag is cleared in onResume, timeouts are only logged.
                if (mIsFirstLoadSplashAd) {
                    atSplashAd.loadAd();
                }
            }
        };
        atSplashAd = new ATSplashAd(this, "YOUR_SPLASH_PLACEMENT_ID", atSplashExListener);
        atSplashAd.loadAd();
    }

    /**
     * Prepares interstitials: binds the shared manager to this activity, loads the daily cap, the
     * interval and today's shown count, and preloads only when the cap is positive and not yet
     * reached. For example, a cap of 3 with 3 already shown today loads nothing.
     */
    public static void runPreLoadInsertAd(MainActivity activity) {
        if (InterstitialManager.sharedInstance == null) {
            InterstitialManager.sharedInstance = new InterstitialManager();
        }
        InterstitialManager insertManager = InterstitialManager.sharedInstance;
        insertManager.activity = activity;
        activity.insertScreenDayTimes = RemoteConfig.getRemoteConfig().getLong("insert_screen_day_times");
        activity.insertScreenInterval = RemoteConfig.getRemoteConfig().getLong("insert_screen_interval");
        activity.insertScreenDayShowedTimes =
                activity.settings.getInt("insert_screen_day_showed_times" + DateUtil.today());
        if (activity.insertScreenDayTimes > 0 && activity.insertScreenDayTimes > activity.insertScreenDayShowedTimes) {
            insertManager.loadAd(true, "firstIn");
        }
    }

    /**
     * Resumes the ad SDK, reports the two tab icon impressions, restarts rotation and may replay
     * the splash ad.
     */
    @Override
    public void onResume() {
        super.onResume();
        //Maticoo激活时请使用以下方法，以便恢复广告的展示
        MaticooAds.onResume(this);
        new Diagnoser().run();

        HashMap<String, String> extras = new HashMap<>();
        extras.put("pve_cur", "/home/game/icon");
        new EventReporter(this, "show_ve", extras, null)
                .report();

        extras = new HashMap<>();
        extras.put("pve_cur", "/home/me/icon");
        new EventReporter(this, "show_ve", extras, null)
                .report();

        setMaticooHandler();

        // When coming back from the background, the splash ad replays only if the milliseconds
        // since ZeusApplication.lastShowTime exceed the remote pause value, compared as given. A
        // ready ad is shown at once; otherwise a new load starts with mIsFirstLoadSplashAd
        // cleared.
        if (ZeusApplication.isInBack) {
            if (System.currentTimeMillis() - ZeusApplication.lastShowTime
                    > RemoteConfig.getRemoteConfig().getLong("splash_ad_show_pause_secend")) {
                if (atSplashAd.isAdReady()) {
                    atSplashAd.show(this, mStartAdView);
                } else {
                    mIsFirstLoadSplashAd = false;
                    atSplashAd.loadAd();
                }
            }
        }
        // Cleared on every resume, so the next replay needs another background trip to be
        // recorded.
        ZeusApplication.isInBack = false;
    }

    /**
     * On the home tab this takes one rotation step and keeps ticking. On any other tab the reward
     * box is hidden, the interactive ad is pinned visible and ticks stop.
     */
    private void setMaticooHandler() {
        if (!mCanShowMaticoo || mMaticooSequence <= 0) {//不能展示或者轮播值为0不用处理
            return;
        }
        if (mCurrentPageIndex == 0) {
            changeMaticooState();
        } else {
            mMaticooShow = true;
            delayLoadingHandler.removeMessages(MATICOO_KEY);
            flQuaviFen.setVisibility(View.GONE);
            rlMaticooContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lets other classes start the money-view decision, which needs a saved user id.
     */
    public static void runJudgeUserId(MainActivity activity) {
        activity.judgeUserId();
    }

    /**
     * When the new_version_for_google switch is on, this path never enables the money views.
     */
    private void checkRemoteConfig(String canal) {
        isNewVersion = RemoteConfig.getBoolean("new_version_for_google");
        if (isNewVersion) {
            return;
        }
        String wallLiveMoneyShow =
                RemoteConfig.getString("wallive_money_show");
        String wallLiveMoneyShowCountryList =
                RemoteConfig.getString("wallive_money_show_country_list");
        judgeCanal(canal, wallLiveMoneyShow, wallLiveMoneyShowCountryList);
    }

    /**
     * Both strings are JSON arrays of strings: jsonShow is a channel list and jsonCountry is a
     * country list. An empty channel list enables nothing.
     */
    private void judgeCanal(String canal, String jsonShow, String jsonCountry) {
        JsonParser parser = new JsonParser();
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        ArrayList<String> showCanalList = parser.fromJson(jsonShow, type);
        ArrayList<String> moneyShowCountryList = parser.fromJson(jsonCountry, type);
        if (showCanalList.isEmpty()) {
            return;
        }

        // Country cn with a channel list of exactly ["show"] enables the views without checking
        // the country list or the channel.
        if (Objects.equals(mCountry, "cn") && showCanalList.size() == 1
                && Objects.equals(showCanalList.get(0), "show")) {//特殊处理中国用户展示积分墙
            setMoneyViewsShow();
            return;
        }

        //不在积分墙国家中或在积分墙国家，但在渠道黑名单内
        if (!moneyShowCountryList.contains(mCountry) || showCanalList.contains(canal)) {
            return;
        }

        // Reached when the country is listed and the channel is not in the channel list. For
        // example, country br with country list ["br","in"] and channel list ["organic"] shows the
        // views for channel ads and stops for channel organic.
        setMoneyViewsShow();

    }

    /**
     * Needs a saved user id; the country code is lowercased to match the remote country list.
     */
    private void judgeUserId() {
        if (TextUtils.isEmpty(SharedPrefs.getUserId())) {
            return;
        }
        mCountry = NetworkConfig.getCountryCode(this).toLowerCase(Locale.ROOT);
        //获取归因渠道
        String canal = settings.getString(WALLIVE_CANAL_KEY, "");
        // A saved channel is used directly.
        if (!TextUtils.isEmpty(canal)) {//已保存
            checkRemoteConfig(canal);
        } else {//未保存
            LiveData<String> getReferrerCanalLiveData =
                    ReferrerCanalHelper.canalLiveData;
            // When the referrer live data already holds a channel, it is observed with this
            // activity's lifecycle, so each later non-empty value runs the check again. Otherwise
            // the check runs once with the current empty or null value.
            if (!TextUtils.isEmpty(getReferrerCanalLiveData.getValue())) {
                getReferrerCanalLiveData.observe(this, getReferrerCanal -> {
                    if (!TextUtils.isEmpty(getReferrerCanal)) {
                        checkRemoteConfig(getReferrerCanal);
                    }
                });
            } else {//走默认
                checkRemoteConfig(getReferrerCanalLiveData.getValue());
            }
        }

    }

    /**
     * Requires an account. mShowMoney is set before anything else because showMoney, the rotation
     * and the reward box visibility all read it.
     */
    private void setMoneyViewsShow() {
        if (TextUtils.isEmpty(AccountHelper.getAccount())) {
            return;
        }

        mShowMoney = true;
        showMoney();
        // Request body for the reward box task: cmd_id user_task, biz_type 30008, and data holding
        // the JSON of {type: 1}. The result goes to RewardTaskCallback along with flQuaviFen.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 1);
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("cmd_id", "user_task");
        requestMap.put("biz_type", 30008);
        requestMap.put("data", JsonUtil.converter.toJson(params));
        Logger2.debug("CommonRemoteProvider", "accountSetUpdate:requestMap: " + requestMap);
        ServiceLocator.getService(UserApi.class).getQuaviFenTask(requestMap)
                .subscribe(new RewardTaskCallback<>(flQuaviFen),
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION);
        // Calls mWallFragment, so the pager adapter must have created or restored the wall
        // fragment by this point.
        showNewUser();
        // Starts the interactive ad data load once, unless the SDK init callback already did.
        if (!prepareLoadMaticoo) {
            initMaticooData();
        }
    }

    /**
     * Shows and highlights the wall tab, may switch to it after a delay, and reports the icon
     * impression.
     */
    private void showMoney() {
        carouselIntegrationWall.setVisibility(View.VISIBLE);
        carouselIntegrationWall.showSelected();

        /*是否延时设置首页预选中积分墙TAB*/
        boolean setScoreHome =
                RemoteConfig.getRemoteConfig().getBoolean("set_score_home");
        if (setScoreHome) {
            long delayTime =
                    RemoteConfig.getRemoteConfig().getLong("change_tab_to_reward_delay_time");
            // A missing or non-positive remote delay falls back to 1800 ms.
            if (delayTime <= 0) {
                delayTime = 1800;
            }
            carouselIntegrationWall.postDelayed(() -> {
                viewPager.setCurrentItem(1, false);
                updateCurrentTab(1);
            }, delayTime);
        }
        //展示积分墙上报
        HashMap<String, String> extras = new HashMap<>();
        extras.put("pve_cur", "/home/money/icon");
        new EventReporter(this, "show_ve", extras, null)
                .report();
    }

    /**
     * Hides both money views without changing mShowMoney or the rotation state.
     */
    public void hideMoney() {
        carouselIntegrationWall.setVisibility(View.GONE);
        flQuaviFen.setVisibility(View.GONE);
    }

    /**
     * 去积分墙
     */
    public void toScorePage() {
        viewPager.setCurrentItem(1, false);
        updateCurrentTab(1);
    }

    /**
     * A missing "new_user" flag counts as a new user. mWallFragment must already have been set
     * by the adapter.
     */
    private void showNewUser() {
        if (SharedPrefs.getInstance().getBoolean("new_user", true)) {
            CommonRemoteProvider.updateDeviceAccount().subscribe(
                    Functions.emptyConsumer(),
                    Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION);
            //显示新用户弹窗
            mWallFragment.showDialogNewUser();
        }
    }

    /**
     * Pausing drops pending rotation ticks; onResume restarts them through setMaticooHandler.
     */
    @Override
    public void onPause() {
        super.onPause();
        //该接口应该在Activity暂停时调用，以便暂停广告的展示
        MaticooAds.onPause(this);
        delayLoadingHandler.removeMessages(MATICOO_KEY);
    }

    @Override
    public void onStop() {
        super.onStop();
        new Diagnoser().run();
    }

    /**
     * Each tab click selects its page without animation, updates tab state, reports a click and
     * may show an interstitial tagged with a scene name.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.carousel_main_tab_my_page:
                viewPager.setCurrentItem(2, false);
                updateCurrentTab(2);
                HashMap<String, String> extras = new HashMap<>();
                extras.put("pve_cur", "/home/me/icon");
                new EventReporter(this, "click_ve", extras, null)
                        .report();
                showInsertAd("me");
                break;
            case R.id.carousel_main_tab_integration_wall:
                viewPager.setCurrentItem(1, false);
                updateCurrentTab(1);
                HashMap<String, String> extras2 = new HashMap<>();
                extras2.put("pve_cur", "/home/money/icon");
                new EventReporter(this, "click_ve", extras2, null)
                        .report();
                showInsertAd("reward");
                break;
            case R.id.carousel_main_tab_home_page:
                viewPager.setCurrentItem(0, false);
                updateCurrentTab(0);
                HashMap<String, String> extras3 = new HashMap<>();
                extras3.put("pve_cur", "/home/game/icon");
                new EventReporter(this, "click_ve", extras3, null)
                        .report();
                showInsertAd("home");

                break;
            default:
                break;
        }
    }

    /**
     * Shows at most insertScreenDayTimes interstitials a day, spaced by insertScreenInterval
     * seconds. The daily count is stored as an int under the dated key, and the last show time as
     * a string of milliseconds under the undated key. Example: with cap 3, 1 shown and interval
     * 60, the ad shows if the last show was over 60000 ms ago, and the count becomes 2.
     */
    private void showInsertAd(String scene) {
        if (insertScreenDayTimes > 0 && insertScreenDayTimes > insertScreenDayShowedTimes) {
            long insertScreenDayShowedTimeLong =
                    Long.valueOf(settings.getString("insert_screen_day_showed_times", "0"));
            if (System.currentTimeMillis() - insertScreenDayShowedTimeLong >
                    insertScreenInterval * 1000) {
                if (InterstitialManager.sharedInstance == null) {
                    InterstitialManager.sharedInstance = new InterstitialManager();
                }
                InterstitialManager.sharedInstance.showAd(scene);
                insertScreenDayShowedTimes += 1;
                settings.putInt("insert_screen_day_showed_times" + DateUtil.today(),
                        insertScreenDayShowedTimes);
                settings.putString("insert_screen_day_showed_times",
                        "" + System.currentTimeMillis(), true);
            }
        }
    }

    /**
     * 更换当前可点击的 tab
     */
    private void updateCurrentTab(int index) {
        // Stored first because setMaticooHandler, called at the end, reads it.
        mCurrentPageIndex = index;

        // The reward box and the game header belong only to the home page.
        isShowQuaviFen(index == 0);
        isShowGameHeader(index == 0);

        for (int i = 0; i < mTabViews.size(); ++i) {
            if (index == i) {
                mTabViews.get(i).setXPercentage( 1f );
            } else {
                // Tabs without a tag are grayed; a tagged tab such as the wall tab keeps its
                // selected look.
                if ( TextUtils.isEmpty( (String)mTabViews.get( i ).getTag() ) ) {
                    //非选中tab置灰
                    mTabViews.get(i).setXPercentage( 0f );
                } else {
                    mTabViews.get( i ).showSelected();
                }
            }
        }
        // Re-evaluates the rotation for the newly chosen page.
        setMaticooHandler();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        new Diagnoser().run();
    }

    /**
     * Back first navigates inside the home page's web content or the wall page's own stack. Only
     * when neither consumes it does it fall through to exitApp.
     */
    @Override
    public void onBackPressed() {
        if (mCurrentPageIndex == 0) {
            if (mHomeFragment != null
                    && mHomeFragment.h5NeedBack()) {
                mHomeFragment.goBackH5();
                return;
            }
        } else if (mCurrentPageIndex == 1) {
            if (mWallFragment != null
                    && mWallFragment.goBack()) {
                return;
            }
        }
        exitApp();
    }

    private long mLastClickBackTime = 0;

    /**
     * Needs two presses within 3000 ms to leave. A press at 10000 ms shows the toast, and one at
     * 12000 ms moves the task to the background without finishing the activity. A press more than
     * 3000 ms after the recorded time shows the toast again.
     */
    private void exitApp() {
        long currentTime = System.currentTimeMillis();
        if (mLastClickBackTime == 0 || currentTime - mLastClickBackTime > 3000) {
            mLastClickBackTime = currentTime;
            Toast.makeText(this, R.string.carousel_click_back_once, Toast.LENGTH_SHORT)
                    .show();
        } else {
            moveTaskToBack(false);
        }
    }

    /**
     * Listens for package-installed broadcasts. The package data scheme is needed because these
     * broadcasts carry a package URI, and a filter without a scheme would not match them.
     */
    private void registerReceiver() {
        mPackageReceiver = new PackageAddedReceiver();
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addDataScheme("package");

        registerReceiver(mPackageReceiver, intentFilter);
    }

    /**
     * 权限
     */
    private void requestPermission() {
        // Asks for both storage permissions at once when either one is missing; nothing happens
        // when both are granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, 1);
        }
    }

    public static void runInitData(MainActivity activity) {
        LaunchHelper.onLaunch(activity.mActivity);
    }

    public static void runCheckUserMsg(MainActivity activity) {
        activity.checkUserMsg();
    }

    /**
     * Without a token, one is fetched first and handed to TokenConsumer with a
     * MainActivityCallback; runCheckUserMsgCallback ignores its token argument and calls
     * getUserMsg. With a token, user info is fetched directly.
     */
    private void checkUserMsg() {
        if (TextUtils.isEmpty(SharedPrefs.getToken())) {//还没有token则要先获取token, 再获取用户信息
            MainActivityCallback mainActivityCallback = new MainActivityCallback(this);
            CommonRemoteProvider.fetchToken().subscribe(new TokenConsumer(mainActivityCallback),
                    SessionErrors.ON_ERROR,
                    Functions.EMPTY_ACTION);
        } else {//已有token直接获取用户信息
            getUserMsg();
        }
    }

    public static void runCheckUserMsgCallback(MainActivity activity, String token) {
        activity.getUserMsg();
    }

    /**
     * Refreshes the session with the login params, saves the returned user and posts
     * CleanupRunnable 2000 ms later.
     */
    private void getUserMsg() {
        ServiceLocator.getService(UserApi.class).refreshToken(CommonRemoteProvider.buildLoginParams())
                .subscribe(
                        userInfoData -> {
                            UserSession.saveUser(userInfoData.data);
                            mainTabLayout.postDelayed(new CleanupRunnable(this, 0), 2000);
                            Log.e("muccc_user", userInfoData.data.toString());
                        },
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION);
    }

    public static void runCheckNet(MainActivity activity) {
        activity.checkNet();
    }

    /**
     * Serves the three tab fragments by position through getTabFragment.
     */
    public class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return getTabFragment(position, mTabTitles[position]);
        }

        @Override
        public int getCount() {
            return mTabTitles.length;
        }

        /** Also hands over the fragments a recreated activity's FragmentManager restored. */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            if (position == 0) {
                mHomeFragment = (HomeFragment) item;
            } else if (position == 1) {
                mWallFragment = (IntegrationWallFragment) item;
            }
            return item;
        }

    }

    /**
     * FragmentPagerAdapter calls getItem only when its FragmentManager has no fragment for that
     * position yet; instantiateItem assigns these fields again for restored fragments.
     */
    private Fragment getTabFragment(int position, String param1) {
        // Position 2 gets a fresh MeFragment that no field keeps; a position outside 0..2 returns
        // null.
        Fragment fragment = null;
        switch (position) {
            case 0://首页
                mHomeFragment = HomeFragment.newInstance();
                fragment = mHomeFragment;
                break;
            case 1:
                mWallFragment = IntegrationWallFragment.newInstance(param1);
                fragment = mWallFragment;
                break;
            case 2:
                fragment = MeFragment.newInstance("param1");
                break;
        }
        return fragment;
    }


    /**
     * Schedules the main pop-up ad through MainThreadRunner with the remote delay. The callback
     * enters the native ad scenario and then shows the main ad dialog for /home.
     */
    private void startMainPopAd() {
        long popAdDelayTime =
                RemoteConfig.getLong("carousel_main_pop_ad_delay_time");
        MainThreadRunner.runWithCallback(new MainThreadRunner.ExceptionCallback() {
            @Override
            public void callback(Exception e) {
                // 主页广告弹窗
                ATNative.entryAdScenario("YOUR_MAIN_POP_PLACEMENT_ID",
                        "YOUR_MAIN_POP_PLACEMENT_ID");
                AdDialogManager.getInstance().showMainAd(MainActivity.this,
                        "YOUR_MAIN_POP_AD_ID", "/home");
            }
        }, popAdDelayTime, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        Diagnoser helper = new Diagnoser();
        helper.add(new StartDiagnosis());
        helper.run();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);

        new Diagnoser().run();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        new Diagnoser().run();
    }

    /**
     * Checks the notification setting first. It then re-runs the money-view decision with the
     * saved channel whenever the referrer callback live data emits, bound to this lifecycle.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super. onCreate( savedInstanceState );
        //检测用户是否将app级别的消息推送权限关闭
        checkNotification();

        LiveDataHolder.referrerCallback.observe(this, isReferrerCallback ->
                checkRemoteConfig(settings.getString(WALLIVE_CANAL_KEY, "")));
    }

    /**
     * Unregisters the receiver added in registerReceiver before super.onDestroy, then runs the
     * destroy and exit diagnoses.
     */
    @Override
    public void onDestroy() {
        unregisterReceiver(mPackageReceiver);
        super.onDestroy();

        Diagnoser helper = new Diagnoser();
        helper.add(new DestroyDiagnosis());

        helper.add(new MainExitDiagnosis());

        helper.run();
    }

    /**
     * Binds the shared reward manager to this activity. When game_reward_switch is on, the game
     * reward ad is created once with GameRewardRelay as its listener; loadAd runs either way.
     */
    public static void runPreLoadRewardAd(MainActivity activity) {
        if (RewardAdManager.sharedInstance == null) {
            RewardAdManager.sharedInstance = new RewardAdManager();
        }
        RewardAdManager rewardManager = RewardAdManager.sharedInstance;
        rewardManager.activity = activity;
        if (RemoteConfig.getRemoteConfig().getBoolean("game_reward_switch")) {
            if (rewardManager.gameRewardAd == null) {
                rewardManager.gameRewardAd =
                        new ATRewardVideoAd(rewardManager.activity, "YOUR_GAME_REWARD_PLACEMENT_ID");
                rewardManager.gameRewardAd.setAdListener(new GameRewardRelay(rewardManager));
            }
        }

        rewardManager.loadAd();
    }

    /**
     * Prompts only when notifications are off for the app and the activity is not finishing; the
     * finishing check is repeated after the dialog is created.
     */
    private void checkNotification() {
        // 检测app级别的消息推送权限
        NotificationManagerCompat notification = NotificationManagerCompat.from(this);
        if (notification.areNotificationsEnabled()) {
            return;
        }

        if ( isFinishing() ) {
            return;
        }

        SelectDialog dialog = new SelectDialog(this);
        if ( isFinishing() ) {
            return;
        }

        dialog.title = getString( R.string.dialog_notification_title );
        dialog.content = getString( R.string.dialog_notification_content );
        dialog.negativeText = getString( R.string.dialog_notification_negtive );
        dialog.positiveText = getString( R.string.dialog_notification_positive );
        dialog.cancelable = false;
        dialog.listener = new NotificationDialogListener(this);
        dialog.show();
    }
}
