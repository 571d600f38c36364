/*
 * Keeps one rewarded-video ad per ad id and runs its load and show through a listener bound to
 * that id's entry. loadRewardAd and showRewardAd look the entry up by id in managerRewardInfos,
 * creating the ad, its ManagerRewardInfo and a MyATRewardListener on first use, then load or show
 * it. The entry's needShow flag, set by each call, decides whether a finished load is shown at
 * once and whether failures are shown to the user. Results reach the entry's callBack as
 * notifyVideoFinish(0) on reward and 1 on failure, and callers reach the single instance through
 * get().
 */
package com.game.aggregation.carousel.ad

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import app.upload.PlayItListener

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener

import analytics.EventTracker
import app.AppContext

class AdRewardHelper {
    /**
     * One entry per ad id. Later calls for the same id rewrite needShow and callBack, and the
     * listener reads them only when an event arrives, so a change applies to events still to come.
     */
    data class ManagerRewardInfo(
        var rewardAdId: String,
        var needShow: Boolean,
        var rewardAd: ATRewardVideoAd,
        var callBack: PlayItListener?
    )

    /**
     * Searched linearly by id. Entries are never removed, so the list grows by one for each
     * distinct id.
     */
    private val managerRewardInfos = ArrayList<ManagerRewardInfo>()
    /**
     * The last non-null activity passed to either public method. A listener created in
     * loadRewardAd captures this value at creation.
     */
    private var mActivity: Activity? = null

    private var mRewardVideoCallback: PlayItListener? = null

    /**
     * The activity is fixed when the listener is built and does not follow later changes to
     * mActivity, which is why showRewardAd replaces the listener.
     */
    class MyATRewardListener(
        var managerRewardInfo: ManagerRewardInfo,
        var activity: Activity?
    ) : ATRewardVideoListener {
        override fun onRewardedVideoAdLoaded() {
            Log.i(TAG, "onRewardedVideoAdLoaded --- adId : ${managerRewardInfo.rewardAdId}")
            // A load made for a show is shown here once it completes. A preload, with needShow
            // false, stays ready for a later isAdReady check.
            if (managerRewardInfo.needShow && activity != null) {
                Log.i(TAG, "onRewardedVideoAdLoaded --show--- adId : ${managerRewardInfo.rewardAdId}")
                managerRewardInfo.rewardAd.show(activity!!)
            }
        }

        override fun onRewardedVideoAdFailed(adLocalError: AdError?) {
            adLocalError?.let {
                Log.i(
                    TAG,
                    "onRewardedVideoAdFailed --- adId : ${managerRewardInfo.rewardAdId} ---- adError: ${it.printStackTrace()}"
                )
            }
            if (managerRewardInfo.needShow && activity != null) {
                Toast.makeText(
                    activity!!,
                    "Fail to load Reward Video, Please check your network and try again",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // A load failure reports 1 only for a load meant to be shown.
            if (managerRewardInfo.needShow) {
                managerRewardInfo.callBack?.let {
                    it.helper.notifyVideoFinish(1)
                }
            }
        }

        override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo?) {
            Log.i(TAG, "onRewardedVideoAdPlayStart --show--- adId : ${managerRewardInfo.rewardAdId} ---- atadInfo: $adInfo")
            // While a shown ad starts playing, the next one is requested so a later show can find
            // it ready; that one is only kept ready.
            if (managerRewardInfo.needShow) {
                managerRewardInfo.needShow = false
                managerRewardInfo.rewardAd.load()
            }
        }

        override fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo?) {
            Log.i(TAG, "onRewardedVideoAdPlayEnd --- adId : ${managerRewardInfo.rewardAdId} ---- atadInfo: $adInfo")
        }

        override fun onRewardedVideoAdPlayFailed(adError: AdError?, adInfo: ATAdInfo?) {
            adError?.let {
                Log.i(
                    TAG,
                    "onRewardedVideoAdPlayFailed --- adId : ${managerRewardInfo.rewardAdId} ---- AdError: ${it.printStackTrace()}"
                )
            }
            if (managerRewardInfo.needShow && activity != null) {
                Toast.makeText(
                    activity!!,
                    "Fail to play Reward Video, Please try again",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // A play failure reports 1 whenever a callback is set, even though needShow may
            // already be false after play start.
            managerRewardInfo.callBack?.let {
                it.helper.notifyVideoFinish(1)
            }
        }

        override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {
            Log.i(
                TAG, "onRewardedVideoAdClosed --- adId : ${managerRewardInfo.rewardAdId} ---- atadInfo: $adInfo"
            )
            // The shown ad is over: the next one, requested at play start, is only kept ready.
            managerRewardInfo.needShow = false
        }

        override fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo?) {
            Log.i(TAG, "onRewardedVideoAdPlayClicked --- adId : ${managerRewardInfo.rewardAdId}")
            EventTracker.track("ql25tw")
        }


        override fun onReward(adInfo: ATAdInfo?) {
            Log.i(TAG, "onReward --- adId : ${managerRewardInfo.rewardAdId}")
            // The reward of the ad shown reports 0 to the caller of the show.
            managerRewardInfo.callBack?.let {
                it.helper.notifyVideoFinish(0)
            }
        }
    }

    /**
     * A null activity keeps the previous mActivity. An existing entry only gets the new needShow
     * and keeps its callback and listener. For example, loadRewardAd("x", null, false) as the
     * first call creates an entry with no callback whose listener holds a null activity, so it
     * cannot show until showRewardAd replaces it.
     */
    fun loadRewardAd(adId: String, mActivity: Activity?, needShow: Boolean) {
        if (mActivity != null) {
            this.mActivity = mActivity
        }
        var isNewAd = true
        var curRewardAd: ATRewardVideoAd? = null
        // An entry is added only when no id matches, so at most one entry matches here.
        managerRewardInfos.forEach {
            if (TextUtils.equals(it.rewardAdId, adId)) {
                isNewAd = false
                it.needShow = needShow
                curRewardAd = it.rewardAd
            }
        }
        if (isNewAd) {
            curRewardAd = ATRewardVideoAd(AppContext.context, adId)
            val curManagerRewardInfo = ManagerRewardInfo(adId, needShow, curRewardAd!!, null)
            curRewardAd!!.setAdListener(MyATRewardListener(curManagerRewardInfo, this.mActivity))
            managerRewardInfos.add(curManagerRewardInfo)
        }

        // Runs for new and existing entries alike, even when the ad is already ready.
        curRewardAd!!.load()
    }

    /**
     * Shows the ad at once if the SDK reports it ready. Otherwise it starts a load, and the
     * listener shows the ad on arrival when needShow is true. With needShow false, this only
     * attaches the callback and loads.
     */
    fun showRewardAd(adId: String, activity: Activity, rewardVideoCallback: PlayItListener, needShow: Boolean) {
        mActivity = activity
        var isNewAd = true
        var curRewardAd: ATRewardVideoAd? = null
        managerRewardInfos.forEach {
            if (TextUtils.equals(it.rewardAdId, adId)) {
                isNewAd = false
                it.needShow = needShow
                it.callBack = rewardVideoCallback
                // The entry may come from a preload without an activity: its listener gets this one.
                it.rewardAd.setAdListener(MyATRewardListener(it, activity))
                curRewardAd = it.rewardAd
            }
        }

        if (isNewAd) {
            curRewardAd = ATRewardVideoAd(AppContext.context, adId)
            val curManagerRewardInfo =
                ManagerRewardInfo(adId, needShow, curRewardAd!!, rewardVideoCallback)
            // mActivity was just set to the non-null activity, so the let always yields a listener
            // here.
            curRewardAd!!.setAdListener(mActivity?.let { MyATRewardListener(curManagerRewardInfo, it) })

            managerRewardInfos.add(curManagerRewardInfo)
        }


        if (curRewardAd!!.isAdReady()) {
            curRewardAd!!.show(mActivity!!)
        } else {
            curRewardAd!!.load()
        }
    }

    companion object {
        private const val TAG = "AdRewardHelper"
        private var instance: AdRewardHelper? = null

        // Lazily creates the shared helper
        private fun getInstance(): AdRewardHelper? {
            if (instance == null) {
                instance = AdRewardHelper()
            }
            return instance
        }

        fun get(): AdRewardHelper {
            return getInstance()!!
        }
    }

}
