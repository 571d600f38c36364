/*
 * Login screen that shows Facebook, Google and phone sign-in according to the extras set by
 * launch, and closes once a login succeeds. A login tap reports an analytics event, then checks
 * the click throttle and the network before it creates a login handler. The handler is added to
 * the shared LoginHandlers list so that onActivityResult can pass results to it, and it reports
 * back through mLoginListener. That listener shows a loading dialog and hands the third-party info
 * to LoginViewModel, whose result dismisses the dialog and finishes on success. A loginSuccess
 * event through MePageNotifyManager also marks the account logged in and finishes.
 */
package com.tallefen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.impl.sdk.ad.q_2;
import com.braberio.ad.LogUtil;
import com.braberio.base.BaseActivity;
import com.tallefen.account.UserManager;
import com.tallefen.me.MePageNotifyManager;
import com.tallefen.me.RewardCacheManager;
import com.tallefen.me.reward.wall.RewardItem;
import com.tallefen.me.viewmodel.LoginViewModel;
import com.tallefen.account.AccountViewModel;
import com.tallefen.model.UserInfo;
import com.tallefen.model.continuous.ContinuousItem;
import com.tallefen.model.data.WalletInfo;
import com.tallefen.reward.banner.BannerItem;

import api.ApiFactory;

import app.AppContext;

import auth.LoginHandlers;
import auth.LoginHandler;
import auth.LoginListener;

import viewutil.ViewUtils;

import config.LoginConfig;

import com.melrora.base.core.net.NetUtils;

import fblogin.FacebookLogin;

import googlelogin.GoogleLogin;

import loading.LoadingDialog;

import logging.Logger2;

import network.RetrofitClient;
import network.CommonRemoteProvider;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import prefs.SharedPrefs;

import event.EventReporter;

import io.reactivex.internal.functions.Functions;

import toast.ToastHelper;
import com.tallefen.ui.CommonActivity;
import com.tallefen.ui.EnterNumFragment;
import thirdparty.ThirdPartyInfo;

import token.OnTokenError;
import token.OnTokenSuccess;

import helpers.WindowUtils;

public class LoginActivity extends BaseActivity {
  /**
   * Comes from the "portal" extra; the value "cloud_guide_hide_skip" hides the skip button.
   */
  private String mPortal;
  public LoginViewModel mLoginViewModel;
  private static final String TAG = "LoginActivity.login";
  /**
   * Defaults when the extra is missing: Facebook hidden, Google and phone shown.
   */
  private boolean isShowGoogleLogin;
  private boolean isShowFacebookLogin;
  private boolean isShowPhoneLogin;
  /**
   * Reset on every onResume, so getPageDuration measures from the most recent resume.
   */
  private long startTimeMillis;

  /**
   * One listener is shared by the Facebook and Google handlers.
   */
  private final LoginListener mLoginListener = new LoginListener() {
    @Override
    public void onStart() {
      // Posted with runOnUiThread so the dialog is shown on the UI thread, whichever thread calls
      // onStart.
      runOnUiThread(new LoginRunnable(LoginActivity.this));
    }

    @Override
    public void onSuccess(String loginType, ThirdPartyInfo info) {
      // The view model's login result, observed in initViewModel, later dismisses the loading
      // dialog.
      mLoginViewModel.setInfo(loginType, info);
    }

    @Override
    public void onFailure(String msg) {
      // Closes the dialog shown by onStart before the error toast appears.
      LoadingDialog.dismiss();
      ToastHelper.show(msg, Toast.LENGTH_LONG);
    }
  };

  /**
   * Added in initNet and removed in onDestroy; loginSuccess is the only method here that acts.
   */
  public MePageNotifyManager.NotifyCallback notifyCallback = new MePageNotifyManager.NotifyCallback() {
    @Override
    public void nickNameUpdated(String nickName) {
      // Ignore
    }

    @Override
    public void avatarUpdated(String avatarUrl) {
      // Ignore
    }

    @Override
    public void coinUpdated(WalletInfo walletInfo) {

    }

    @Override
    public void bannerCompleted(BannerItem bannerItem) {

    }

    @Override
    public void rewardItemUpdate(RewardItem rewardItem) {
      // Ignore
    }
    @Override
    public void continuousItemUpdate(ContinuousItem continuousItem) {
      // Ignore
    }
    @Override
    public void loginSuccess(UserInfo userInfo) {
      // postValue can be called from any thread; the new value reaches observers later on the main
      // thread.
      AccountViewModel.getInstance().isLogin.postValue(true);
      finish();
    }
    @Override
    public void doubleReward(final Object doubleCoin) {
      // Ignore
    }

    @Override
    public void autoTask(List<RewardItem> autoTaskList) {
      // Ignore
    }
  };

  /**
   * Must run after onCreate has read the extras, because visibility depends on mPortal and the
   * show flags.
   */
  private void initView() {
    View skipTextView = findViewById(R.id.skip_text);
    skipTextView.setVisibility("cloud_guide_hide_skip".equals(mPortal) ? View.GONE : View.VISIBLE);
    skipTextView.setOnClickListener((view) -> {
      finishFromSkip(view);
    });

    View clFbLogin = findViewById(R.id.cl_fb_login);

    if (!isShowFacebookLogin) {
      clFbLogin.setVisibility(View.GONE);
    }
    clFbLogin.setOnClickListener((view) -> {
      // A null context is only logged; the event is still built and reported with it.
      Context context = AppContext.context;
      HashMap<String, Object> hashMap = new HashMap<>();
      if (context == null) {
        Logger2.log("PlayItStatusHelper", "iContext is null");
      }
      hashMap.put("pve_cur", "/me/login/facebook");
      EventReporter reporter = new EventReporter(context, "click_content", hashMap, null);
      reporter.report();
      // The throttle is tracked on the skip view, shared by both login buttons
      boolean isClickFastTwoTimes = ViewUtils.isFastClick(skipTextView, 2000);
      // When isFastClick reports a repeat inside the 2000 ms window, a "too frequent" toast
      // appears and no login starts.
      if (isClickFastTwoTimes) {
        ToastHelper.show(getString(R.string.common_content_click_frequenty), Toast.LENGTH_LONG);
        return;
      }
      // Offline taps stop here with a toast, before any login handler is created.
      if (!NetUtils.isNetworkConnected(LoginActivity.this)) {
        ToastHelper.show(getString(R.string.common_content_no_net_work), Toast.LENGTH_LONG);
        return;
      }
      fbLogin();
    });

    View clGoogleLogin = findViewById(R.id.cl_google_login);
    if (!isShowGoogleLogin) {
      clGoogleLogin.setVisibility(View.GONE);
    }
    clGoogleLogin.setOnClickListener((view) -> {
      Context context = AppContext.context;
      HashMap<String, Object> hashMap = new HashMap<>();
      if (context == null) {
        Logger2.log("PlayItStatusHelper", "iContext is null");
      }
      hashMap.put("pve_cur", "/me/login/google");
      EventReporter reporter = new EventReporter(context, "click_content", hashMap, null);
      reporter.report();
      boolean isClickFastTwoTimes = ViewUtils.isFastClick(skipTextView, 2000);
      if (isClickFastTwoTimes) {
        ToastHelper.show(getString(R.string.common_content_click_frequenty), Toast.LENGTH_LONG);
        return;
      }
      if (!NetUtils.isNetworkConnected(LoginActivity.this)) {
        ToastHelper.show(getString(R.string.common_content_no_net_work), Toast.LENGTH_LONG);
        return;
      }
      // Same order as the Facebook button: report the event, throttle, check the network, then log
      // in.
      googleLogin();
    });
  }

  private void initPhoneLogin() {
    View clPhoneLogin = findViewById(R.id.cl_phone_login);
    // The click listener below is set even when the view is GONE, which cannot receive taps.
    clPhoneLogin.setVisibility(isShowPhoneLogin ? View.VISIBLE : View.GONE);
    clPhoneLogin.setOnClickListener((view) -> CommonActivity.startActivity(this, new EnterNumFragment()));
  }

  private void initViewModel() {
    // Provided through ViewModelProvider for this activity, so the same instance is returned while
    // the activity is alive.
    mLoginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
    // Bound to this activity's lifecycle; every result dismisses the dialog, but only true
    // finishes the screen.
    mLoginViewModel.getLoginResult().observe(this, (isSuccess) -> {
      LoadingDialog.dismiss();
      if (isSuccess) {
        finish();
      }
    });
  }

  private void fbLogin() {
    // Returns before a handler is created, so nothing is added to LoginHandlers.
    if (SharedPrefs.shouldSkipLogin()) {
      return;
    }
    FacebookLogin facebookLogin = new FacebookLogin(mLoginListener);
    // Registered before login starts so onActivityResult can send the result back; each tap adds
    // another handler until onDestroy clears the list.
    LoginHandlers.getInstance().handlers.add(facebookLogin);
    facebookLogin.login(LoginActivity.this);
  }

  private void googleLogin() {
    if (SharedPrefs.shouldSkipLogin()) {
      return;
    }
    GoogleLogin googleLogin = new GoogleLogin(LoginActivity.this, mLoginListener);
    LoginHandlers.getInstance().handlers.add(googleLogin);
    googleLogin.login(LoginActivity.this);
  }

  private void finishFromSkip(View view) {
    finish();
  }

  /**
   * The extra keys written here must match the ones onCreate reads; the "click_ve" event is
   * reported after startActivity returns.
   */
  public static void launch(Activity activity, String portal, String pkgName,
                            boolean showFacebookLogin, boolean showGoogleLogin,
                            boolean showPhoneLogin) {
    Intent intent = new Intent(activity,LoginActivity.class);
    intent.putExtra("portal", portal);
    intent.putExtra("package_name", pkgName);
    intent.putExtra("show_facebook_login", showFacebookLogin);
    intent.putExtra("show_google_login", showGoogleLogin);
    intent.putExtra("show_phone_login", showPhoneLogin);
    activity.startActivity(intent);
    HashMap<String, Object> hashMap = new HashMap<>();
    hashMap.put("pve_cur", "/me/login");
    EventReporter reporter = new EventReporter(activity, "click_ve", hashMap, null);
    reporter.report();
  }

  public long getPageDuration() {
    // If onResume has not yet run, startTimeMillis is still 0 and this returns the current epoch
    // time in milliseconds.
    return System.currentTimeMillis() - startTimeMillis;
  }

  public void goMainPage() {
    try {
      // Needs a fully qualified class name from the "package_name" extra; if the lookup or start
      // throws, only the stack trace is printed.
      Class<?> mainActivityClass = Class.forName(LoginConfig.mainPageClass);
      Intent intent = new Intent(LoginActivity.this, mainActivityClass);
      startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Every registered handler receives each result; a handler decides from requestCode whether
    // the result is its own.
    Iterator<LoginHandler> iterator = LoginHandlers.getInstance().handlers.iterator();
    while (iterator.hasNext()) {
      LoginHandler handler = iterator.next();
      handler.onActivityResult(requestCode, resultCode, data);
    }
    Log.d(TAG, "onCreate: ");
  }

  @Override
  public void onBackPressed() {
    finish();
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.login_activity);
    WindowUtils.setTransparentStatusBar(getWindow());
    // Reads the extras first because initView and initPhoneLogin depend on them.
    if (getIntent() != null) {
      mPortal = getIntent().getStringExtra("portal");
      isShowFacebookLogin = getIntent().getBooleanExtra("show_facebook_login", false);
      isShowGoogleLogin = getIntent().getBooleanExtra("show_google_login", true);
      isShowPhoneLogin = getIntent().getBooleanExtra("show_phone_login", true);
      // Writes a static field, so the value outlives this activity and is used by goMainPage.
      LoginConfig.mainPageClass = getIntent().getStringExtra("package_name");
      LogUtil.appendAndLog(android.support.v4.media.NewBuilder.of("mPortal: "), mPortal, TAG);
    }
    if (TextUtils.isEmpty(LoginConfig.mainPageClass)) {
      // finish only schedules the close, so the rest of onCreate still runs.
      finish();
    }
    initNet();//初始化网络库
    initView();
    initPhoneLogin();
    initViewModel();//初始化登录
    // Paired with outLoginLogic in onDestroy.
    RewardCacheManager.intoLoginLogic();
    Log.d(TAG, "onCreate: ");
    collectPageIn();
  }

  @Override
  public void onDestroy() {
    // Removes the callback so the static manager stops holding this activity.
    MePageNotifyManager.removeCallback(notifyCallback);
    // Empties the singleton list, dropping every registered login handler.
    LoginHandlers.getInstance().handlers.clear();
    super.onDestroy();
    RewardCacheManager.outLoginLogic();
    Log.d(TAG, "onDestroy: ");
  }

  @Override
  public void onPause() {
    super.onPause();
    // The page-out event is sent on each pause, while page-in is sent only once from onCreate.
    collectPageOut();
  }

  @Override
  public void onResume() {
    super.onResume();
    startTimeMillis = System.currentTimeMillis();
  }

  private void initNet() {
    RetrofitClient.api = ApiFactory.create();
    // Uses singleton success and error consumers with an empty completion action.
    CommonRemoteProvider.fetchToken().subscribe(OnTokenSuccess.INSTANCE, OnTokenError.INSTANCE, Functions.EMPTY_ACTION);
    UserManager.INSTANCE.inject(q_2.u);
    // Registered here so loginSuccess can finish this screen.
    MePageNotifyManager.addCallback(notifyCallback);
  }

  private void collectPageIn() {
    HashMap<String, Object> hashMap = new HashMap<>();
    hashMap.put("pve_cur", "/me/login/x");
    EventReporter reporter = new EventReporter(this, "show_ve", hashMap, null);
    reporter.report();
  }

  private void collectPageOut() {
    // Uses AppContext.context rather than the activity, unlike collectPageIn.
    Context context = AppContext.context;
    HashMap<String, Object> hashMap = new HashMap<>();
    if (context == null) {
      Logger2.log("PlayItStatusHelper", "iContext is null");
    }
    hashMap.put("pve_cur", "/me/login/x");
    EventReporter reporter = new EventReporter(context, "out_page", hashMap, null);
    reporter.report();
  }
}
