/*
 * Hosts a WebView with the reward page and wires it to the shared RewardJsBridge singleton,
 * reporting page views and load starts. On view creation the bridge gets the current WebView and
 * activity and the JS interface is added. Then the URL is built from the server environment,
 * country and language, and every later login reloads the page. Companion flags, shared across the
 * process, track an ad the user left to watch: onPause starts a once-a-second counter, and
 * onResume reports the elapsed time to the bridge and clears the flags. The fragment also fetches
 * and shows the new-user reward dialog and offers back navigation inside the page.
 */
package com.game.aggregation.carousel.business.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.upload.InstallStatusObserver
import app.router.PlayItTracker
import app.upload.RewardJsBridge
import com.braberio.config.HttpUrlConfiguration
import com.tallefen.account.AccountViewModel
import com.tallefen.me.RewardCacheManager
import com.tallefen.net.APIError
import com.melrora.ccm.utils.Utils
import com.game.aggregation.carousel.MainActivity
import com.game.aggregation.carousel.databinding.FragmentIntegrationWallBinding
import com.game.aggregation.carousel.score.view.NewUserRewardDialog
import env.ServerEnv
import event.EventReporter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.LazyThreadSafetyMode
import logging.Logger2
import network.ServiceLocator
import network.CommonRemoteProvider
import network.UserApi
import prefs.SharedPrefs
import app.AppContext
import java.util.Locale
import java.util.concurrent.TimeUnit

class IntegrationWallFragment : Fragment() {

    companion object {
        /**
         * Held in the companion, so it is shared by every instance in the process and flips to
         * false on the first resume of any of them.
         */
        private var isFirstResume = true
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: String?): IntegrationWallFragment {
            return IntegrationWallFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
        }

        /**
         * 已看广告
         */
        @JvmField
        var isADPause = false
        /**
         * Package of the ad being watched; it is handed to the bridge on resume and reset to empty
         * afterwards.
         */
        @JvmField
        var adPackage = ""
        /**
         * Whole seconds counted by pauseTimeHandler while isADPause holds; onResume converts it to
         * milliseconds.
         */
        @JvmField
        var adShowTime = 0L
    }

    private lateinit var mBinding: FragmentIntegrationWallBinding

    /**
     * Set in onAttach; NewUserDialogListener reads it and casts it to MainActivity and Activity.
     */
    lateinit var mContext: Context

    /**
     * Evaluated once per fragment instance, and throws ClassCastException on first use if the host
     * context is not a MainActivity.
     */
    private val mMainActivity by lazy {
        requireContext() as MainActivity
    }

    /**
     * Lazy without locking, so read it from one thread only; country and language are both fixed
     * at first read for the life of this instance, even if the locale changes later.
     */
    val country : String by lazy(LazyThreadSafetyMode.NONE) {
        resources.configuration.locale.country
    }
    val language : String by lazy(LazyThreadSafetyMode.NONE) {
        Locale.getDefault().language
    }

    /**
     * Counts reloadUrl calls; reloadUrl acts only on every tenth one.
     */
    private var mReloadUrlCalls = 0;

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentIntegrationWallBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Touch only after onCreateView, since mBinding is lateinit. Read from the current view each
     * time, since a recreated view brings a new WebView.
     */
    private val mWebView get() = mBinding.mWebViewWrapper.getWebView()

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The WebView is hidden and destroyed before super so it does not outlive the fragment's
        // view.
        mBinding.mWebViewWrapper?.run {
            webView.visibility = View.GONE
            webView.destroy()
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Only when an ad visit is flagged does leaving start the counter; the first tick fires
        // one second after the pause.
        if (isADPause) {
            sendDelayMessage()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isADPause) {
            // adShowTime is in seconds, so five ticks report 5 * 1000 = 5000 ms for adPackage; the
            // flags are then reset and any queued tick removed so counting stops while the page is
            // visible.
            RewardJsBridge.getInstance().notifyActionSuccess(adPackage, adShowTime * 1000)
            isADPause = false
            adPackage = ""
            adShowTime = 0
            pauseTimeHandler.removeCallbacksAndMessages(null)
        }
        if (isFirstResume) {
            isFirstResume = false
        }
        // Reported on every resume, whether first or not.
        EventReporter(
            mContext,
            "show_ve",
            hashMapOf("pve_cur" to "/home/money/page"),
            null
        ).report()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initInterface runs before loadUrl because an interface added with addJavascriptInterface
        // is only visible to pages loaded after the call.
        initInterface()
        loadUrl()

        // The observer is bound to the fragment view's lifecycle, so it goes with the view; each
        // login reloads the page.
        AccountViewModel.getInstance().isLogin.observe(viewLifecycleOwner) {
            if (it) {
                mWebView.reload()
            }
        }
    }

    /**
     * 初始化JS接口
     */
    private fun initInterface() {
        val bridge = RewardJsBridge.getInstance()
        val activity = mMainActivity
        // The singleton is repointed at this view's WebView and activity each time the view is
        // created, replacing references from an earlier view.
        bridge.webView = mWebView
        bridge.activity = activity
        // 监听系统安装状态
        InstallStatusObserver.installStatus.observe(viewLifecycleOwner, InstallStatusObserver(bridge))
        // The page reaches the bridge as the global JsCallAndroid object.
        mWebView.addJavascriptInterface(RewardJsBridge.getInstance(), "JsCallAndroid")
    }

    private fun loadUrl() {
        mBinding.mWebViewWrapper?.loadUrl(
            getScoreUrl(
                country,
                language
            )
        )
        // Reports a "start" result as soon as the load request is issued, not when the page
        // finishes.
        collectLoadResult()
    }

    private fun collectLoadResult() {
        EventReporter(
            mContext,
            "result_content",
            hashMapOf(
                "pve_cur" to "/Home/reward/h5",
                "result" to "start"
            ),
            null
        ).report()
    }

    /**
     * Runs on the main looper; message 1102 is a one-second tick that adds a second to adShowTime
     * and queues the next tick, and it stops rescheduling once isADPause is false. Other messages
     * go to the default dispatch.
     */
    private val pauseTimeHandler = object : Handler(Looper.getMainLooper()) {
        override fun dispatchMessage(msg: Message) {
            when (msg.what) {
                1102 -> {
                    if (isADPause) {
                        adShowTime++
                        sendDelayMessage()
                    }
                }

                else -> {
                    super.dispatchMessage(msg)
                }
            }
        }
    }

    private val mBaseTime = System.currentTimeMillis()

    /**
     * onPause queues the first tick and each tick queues the next, so while paused the count
     * advances by one per second.
     */
    private fun sendDelayMessage() {
        pauseTimeHandler.sendEmptyMessageDelayed(
            1102,
            TimeUnit.SECONDS.toMillis(1)
        )
    }

    /**
     * Returns true when the WebView had history and stepped back, and false when there is nothing
     * to go back to, leaving the back action to the caller.
     */
    fun goBack(): Boolean {
        val webView = mBinding.mWebViewWrapper.webView
        return if (webView.canGoBack()) {
            webView.goBack()
            true
        } else {
            false
        }
    }

    private fun getScoreUrl(
        country: String,
        language: String,
        appName: String = "carousel"
    ): String {
        // DEBUG takes its base URL from ServerEnv; PRE and every other environment use fixed
        // hosts.
        val rewardUrl = when (ServerEnv.current) {
            HttpUrlConfiguration.DEBUG -> {
                ServerEnv.debugRewardUrl
            }

            HttpUrlConfiguration.PRE -> {
                "http://pre-reward.example/"
            }

            else -> {
                "https://reward.example/"
            }
        }
        return "${rewardUrl}?appname=${appName}&country=$country&lang=$language"
    }

    /**
     * 触发新用户奖励弹窗
     */
    fun showDialogNewUser() {
        // A stored token is reused, and one is fetched from the server only when it is empty;
        // either way the token value is not put into the request.
        val tokenSource = if (!TextUtils.isEmpty(SharedPrefs.getToken())) {
            Observable.just(SharedPrefs.getToken())
        } else {
            CommonRemoteProvider.fetchToken()
        }
        tokenSource
            .flatMap { _: String ->
                val requestMap = hashMapOf<String, Any>("cmd_id" to "user_task")
                requestMap["biz_type"] = 30001
                Logger2.log("CommonRemoteProvider", "accountSetUpdate:requestMap: $requestMap")
                ServiceLocator.getService(UserApi::class.java).getNewUserReward(requestMap)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { responseData ->
                    if (!responseData.isSuccess) {
                        // Throwing inside onNext makes RxJava pass the error to the error callback
                        // below, which only logs it, so no dialog appears.
                        throw APIError.responseError(responseData)
                    }
                    val newUserRewardRsp = responseData.data
                    // A successful response without data shows nothing and leaves the shown count
                    // unchanged.
                    if (newUserRewardRsp != null) {
                        val dialog = NewUserRewardDialog()
                        dialog.isCouldCancel = true
                        val bundle = Bundle()
                        // The reward payload reaches the dialog as JSON in its arguments under
                        // "data".
                        bundle.putString("data", AppContext.toJson(newUserRewardRsp))
                        dialog.arguments = bundle
                        // This later assignment is the one that holds, so the dialog is shown as
                        // not cancellable.
                        dialog.isCouldCancel = false
                        // The listener keeps this fragment and the dialog so either button can
                        // navigate and then dismiss it.
                        dialog.setOnConfirmListener(
                            NewUserDialogListener(
                                this,
                                dialog
                            )
                        )
                        dialog.show(
                            (mContext as MainActivity).supportFragmentManager,
                            "RewardDialog"
                        )
                        PlayItTracker.trackEvent("/Home/new_popup", "show_ve")
                        // Counts dialogs actually shown, incremented only after show was called.
                        RewardCacheManager.setShowNewUserDialogCount(RewardCacheManager.getShowNewUserDialogCount() + 1)
                    }
                },
                { throwable ->
                    Log.e("showDialog", "failure: $throwable")
                }
            )
    }

    fun reloadUrl() {
        mReloadUrlCalls += 1
        // Only every tenth call checks the version, for example the 10th and 20th. The page
        // reloads only when the version name contains "_test".
        if (mReloadUrlCalls % 10 == 0) {
            var name = Utils.getVersionName(
                mMainActivity,
                mMainActivity.packageName
            )
            if (name.contains("_test")) {
                mBinding.mWebViewWrapper?.webView?.reload()
            }
        }
    }
}
