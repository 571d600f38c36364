/*
 * Shows a reward box made of an image and a countdown label, driven by task responses and a
 * rewarded ad. The entry point is applyQuaviFenState. It stores the task's progress, countdown and
 * two picture URLs on the main thread, then setQuaviFen shows or hides the box and may start the
 * countdown. startCountDown needs those URLs stored first: it shows the extend picture while
 * counting and restores the base picture at the end. refresh shows a rewarded ad through a
 * listener built with this view, and onWatchVideoRewarded applies the reward response afterwards.
 */
package com.game.aggregation.carousel.score.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.router.PlayItTracker
import com.tallefen.me.autotask.QuaviFenTaskRsp
import com.tallefen.me.autotask.WatchRewardVideoRsp
import com.game.aggregation.carousel.MainActivity
import com.game.aggregation.carousel.R
import com.game.aggregation.carousel.databinding.LayoutRewardBoxBinding
import prefs.SharedPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import toast.ToastHelper
import image.ImageLoader
import quavifen.QuaviFenAdListener
import ads.RewardAdManager

/**
 * 奖励箱view
 */
class QuaviFenView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Read by startCountDown as milliseconds; a countdown starts only when this is above NO_VALUE.
     */
    var countDownMillis: Int = 0
    /**
     * Set true when a countdown starts and back to false only when a countdown runs to its end.
     */
    @JvmField
    var isBusy: Boolean = false
    var progress: Int = 0
    /**
     * Holds the running countdown so that a new start can cancel it.
     */
    private var countDownJob: Job? = null
    private var statusPicBaseUrl: String = ""
    @JvmField
    var task: QuaviFenTaskRsp.VideoTask? = null
    private var statusPicExtendUrl: String = ""

    /**
     * Built with this view and passed to the ad manager each time refresh runs.
     */
    private val toponListener = QuaviFenAdListener(this)
    @JvmField
    val mActivity: MainActivity = context as MainActivity
    private val binding = LayoutRewardBoxBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 改变奖励箱
     */
    private fun setQuaviFen(status: Int) {
        if (status == 0) {
            //可看广告
            binding.ivReward.visibility = VISIBLE
            // With countDownMillis at 0 or below, the box shows without a timer.
            if (countDownMillis > NO_VALUE) {
                //可看视频
                binding.tvRewardCountDown.visibility = VISIBLE
                startCountDown()
            } else {
                binding.tvRewardCountDown.visibility = GONE
            }
        } else {
            //不可看广告
            binding.ivReward.visibility = GONE
            binding.tvRewardCountDown.visibility = GONE
        }
    }

    /**
     * 改变奖励箱状态
     */
    private fun setQuaviFenState(taskRsp: QuaviFenTaskRsp?) {
        // The body runs later on the main thread, so callers get no result and the fields change
        // only after this returns.
        mActivity.lifecycleScope.launch(Dispatchers.Main) {
            if (mActivity.isDestroyed) {
                return@launch
            }
            // A missing task or base picture ends the update, and the earlier state stays.
            val watchAdsVideoTask = taskRsp?.watchAdsVideoTask ?: return@launch
            statusPicBaseUrl = taskRsp.statusPicBase ?: return@launch
            task = watchAdsVideoTask
            statusPicExtendUrl = taskRsp.statusPicExtend
            progress = task!!.progress
            // count_down is narrowed from Long to Int here.
            countDownMillis = task!!.count_down.toInt()
            // The impression events and the base picture only apply when status is 0, the same
            // value setQuaviFen treats as watchable.
            if (task!!.status == 0L) {
                PlayItTracker.trackEvent(
                    "/Home/reward_box/" + task!!.type + "/" + task!!.id + "/" + SharedPrefs.getUserId(),
                    "show_ve"
                )
                PlayItTracker.trackEvent("/Home/Floating/Video", "show_content")
                ImageLoader.load(mActivity, statusPicBaseUrl, binding.ivReward)
            }
            setQuaviFen(task!!.status.toInt())
        }
    }

    /**
     * Unlike setQuaviFen, this neither starts a countdown nor changes the label text.
     */
    private fun setQuaviFenSuccess(status: Int) {
        if (status == 0) {
            //可看广告
            binding.ivReward.visibility = VISIBLE
            binding.tvRewardCountDown.visibility = VISIBLE
        } else {
            //不可看广告
            binding.ivReward.visibility = GONE
            binding.tvRewardCountDown.visibility = GONE
        }
    }

    /**
     * 倒计时开始
     */
    @SuppressLint("SetTextI18n")
    fun startCountDown() {
        // Integer division drops the remainder: 90500 gives 90 seconds.
        val totalTime = countDownMillis / 1000 // 总时间(秒)

        // The first flowOn moves only the emit and delay loop to IO. The later flowOn(Main) and
        // the lifecycle scope keep the view writes in onStart, onEach and onCompletion on the main
        // thread. A countdown still running is cancelled first, so only the new one writes the
        // text.
        countDownJob?.cancel()
        countDownJob = flow {
            // Both ends are included, so 90 gives 91 values. After 0 the loop waits one more
            // second before completion runs.
            for (i in totalTime downTo 0) {
                emit(i)
                delay(1000)
            }
        }
            .flowOn(Dispatchers.IO)
            .onStart {
                //重置常亮广告箱
                ImageLoader.load(mActivity, statusPicExtendUrl, binding.ivReward)
                isBusy = true
                binding.tvRewardCountDown.visibility = VISIBLE
                PlayItTracker.trackEvent("/Home/Money", "show_ve")
            }
            .onCompletion { cause ->
                // The view is restored only when this countdown ran to the end and was not
                // cancelled.
                if (cause == null) {
                    ImageLoader.load(mActivity, statusPicBaseUrl, binding.ivReward)
                    binding.tvRewardCountDown.visibility = GONE
                    isBusy = false
                }

            }
            .onEach {
                // For 90 the label reads "01 : 30", and for 5 it reads "00 : 05".
                val minute = it / 60
                val second = it % 60
                binding.tvRewardCountDown.text =
                    "0$minute : ${if (second < 10) "0$second" else second}"
            }
            .flowOn(Dispatchers.Main)
            .launchIn(mActivity.lifecycleScope)
    }

    /**
     * 注册奖励监听
     */
    fun refresh() {
        // Creates the shared manager on first use and reuses it on later calls.
        if (RewardAdManager.sharedInstance == null) {
            RewardAdManager.sharedInstance = RewardAdManager()
        }

        RewardAdManager.sharedInstance!!.showRewardAd(
            "YOUR_PLACEMENT_ID",
            "box",
            toponListener
        )
    }

    companion object {
        /**
         * Threshold for starting the countdown; 0 milliseconds means no timer.
         */
        const val NO_VALUE = 0

        /**
         * 领取成功后
         */
        @JvmStatic
        fun onWatchVideoRewarded(quaviFenView: QuaviFenView, taskRsp: WatchRewardVideoRsp?) {
            // When the activity is gone, this returns without a toast or any view change.
            if (quaviFenView.mActivity.isDestroyed) {
                return
            }
            val task = taskRsp?.task
            // A null response or a null task shows the service error toast and leaves the box
            // unchanged.
            if (task == null) {
                ToastHelper.show(quaviFenView.mActivity.getString(R.string.error_service), Toast.LENGTH_LONG)
                return
            }
            quaviFenView.setQuaviFenSuccess(task.status)
            // The posted call runs after the current message, so setQuaviFen(1) replaces the
            // state set just above and hides both views.
            quaviFenView.binding.ivReward.post {
                onQuaviFenChanged(quaviFenView, 1)
            }
            // Unlike the show event, this path holds only the task id and the user id.
            PlayItTracker.trackEvent(
                "/Home/reward_box/" + task.id + "/success/" + SharedPrefs.getUserId(),
                "coin_dailybuckz"
            )
        }

        /**
         * 奖励箱状态改变时
         */
        @JvmStatic
        fun onQuaviFenChanged(quaviFenView: QuaviFenView, status: Int) {
            // Static entry point so that callers outside the class, including Java code, can reach
            // the private setQuaviFen.
            quaviFenView.setQuaviFen(status)
        }

        /**
         * 应用奖励箱状态
         */
        @JvmStatic
        fun applyQuaviFenState(quaviFenView: QuaviFenView, taskRsp: QuaviFenTaskRsp?) {
            // Static entry point for setQuaviFenState. The state change happens asynchronously on
            // the main thread.
            quaviFenView.setQuaviFenState(taskRsp)
        }
    }
}
