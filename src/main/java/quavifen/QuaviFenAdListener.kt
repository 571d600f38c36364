/*
 * Handles rewarded-video ad callbacks for a QuaviFenView. A granted reward restarts the view's
 * countdown and reports the task and its progress to the server, and the reply goes to
 * RewardFinishCallback. Each playback start begins loading the next ad. A loaded ad refreshes the
 * view only when the ad manager is not auto-showing, and a load failure shows a toast. Rewards and
 * failures are tracked under the view's current task id, so the view must hold a task before those
 * callbacks arrive.
 */
package quavifen

import android.util.Log
import android.widget.Toast
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.melrora.base.core.utils.device.DeviceHelper
import com.game.aggregation.carousel.R
import com.game.aggregation.carousel.score.view.QuaviFenView
import ads.RewardAdManager
import ads.RewardCallback
import analytics.EventTracker
import app.AppContext
import encode.RequestEncoder
import io.reactivex.internal.functions.Functions
import logging.Logger2
import network.ServiceLocator
import network.UserApi
import toast.ToastHelper
import app.router.PlayItTracker

class QuaviFenAdListener(private val view: QuaviFenView) : RewardCallback {

    override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo) {
        // 广告开始播放
        RewardAdManager.sharedInstance!!.loadAd()
        Log.e("muccc_reward_box", "onAdPlayStart:" + adInfo.getAdsourceId())
    }

    override fun onRewardedVideoAdPlayEnd(atAdInfo: ATAdInfo) {
        // 广告播放结束
    }

    override fun onRewardedVideoAdPlayFailed(adError: AdError, atAdInfo: ATAdInfo) {
        Log.e("muccc_reward_box", "onPlayFailed:" + adError.getFullErrorInfo())
    }

    override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo) {
        // 广告关闭
    }

    override fun onRewardedVideoAdPlayClicked(atAdInfo: ATAdInfo) {
        // 广告点击
        EventTracker.track("ql25tw")
    }

    override fun onReward(atAdInfo: ATAdInfo) {
        // 奖励发放中


        val task = view.task!!

        // 30000 * 5 * 2 gives 300000 ms, a five-minute countdown.
        view.countDownMillis = 30000 * 5 * 2
        view.startCountDown()
        // Task id and progress are captured once so the request body and the response callback see
        // the same pair.
        val taskAndProgress = Pair(task.id, view.progress)
        val deviceId: String = DeviceHelper.getDeviceId(view.mActivity)
        // Once the activity is destroyed nothing is sent, but the completion event below is still
        // tracked.
        if (!view.mActivity.isDestroyed) {
            val data = HashMap<String, Any>()
            data["task_id"] = taskAndProgress.first
            data["device_id"] = deviceId
            data["progress"] = taskAndProgress.second
            val request = HashMap<String, Any>()
            request["cmd_id"] = "user_task"
            request["biz_type"] = 30105
            // Only the inner map is encoded; cmd_id and biz_type are sent as plain fields
            // alongside it.
            request["data"] = RequestEncoder.INSTANCE.encode(data)
            Logger2.log("CommonRemoteProvider", "accountSetUpdate:requestMap: " + request)
            ServiceLocator.getService(UserApi::class.java).watchRewardVideo(request)
                .subscribe(RewardFinishCallback<Any>(taskAndProgress, view), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        }

        PlayItTracker.trackEvent("/Home/reward_box/Complete/" + task.id, "result_content")
        Log.e("muccc_reward_box", "onReward:"+atAdInfo.getAdsourceId())
    }


    override fun onRewardedVideoAdLoaded() {
        Log.e("muccc_init_reward", "preload_box_reward_success_box")

        val rewardAdManager = RewardAdManager.sharedInstance!!
        // With auto-show off the view is refreshed so it can reflect the ready ad.
        if (!rewardAdManager.autoShowEnabled) {
            view.refresh()
        }
    }


    override fun onRewardedVideoAdFailed(adError: AdError) {

        // As in onReward, view.task must be non-null here or this throws.
        val task = view.task!!
        ToastHelper.show(AppContext.getApplication().getString(R.string.common_failed), Toast.LENGTH_LONG)


        PlayTrackerFallback.ensure()
        PlayItTracker.trackEvent("/Home/reward_box/fail/" + task.id, "result_content")
        Log.e("muccc_reward_box", "onAdFailed:" + adError.getFullErrorInfo())
    }
}
