/*
 * Relays AnyThink rewarded-video events to the listener in a RewardVideoState and uses that state
 * to auto-play. A completed load shows the ad while autoShow is true. Play start turns autoShow
 * off and loads the next ad. Load failures raise a "no ad" toast, and clicks are tracked.
 */
package ads

import android.util.Log
import android.widget.Toast
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoListener
import toast.ToastHelper
import analytics.EventTracker
import app.AppContext
import com.game.aggregation.carousel.R

class RewardVideoRelay(
    private val state: RewardVideoState,
    private val scenarioId: String
) : ATRewardVideoListener {

    override fun onRewardedVideoAdLoaded() {
        Log.e(
            "muccc_init_reward",
            "preload_box_reward_successYOUR_REWARD_PLACEMENT_ID"
        )
        state.listener?.onRewardedVideoAdLoaded()
        if (state.autoShow) {
            // Requires state.rewardAd to be non-null and state.activity to be initialised; the
            // constructor's scenarioId is used only for this show.
            state.rewardAd!!.show(state.activity, scenarioId)
        }
    }

    override fun onRewardedVideoAdFailed(adError: AdError) {
        Log.e("muccc_reward", "onAdFailed:" + adError.fullErrorInfo)
        state.listener?.onRewardedVideoAdFailed(adError)
        // Shown after the listener call on every load failure, including a failed reload started
        // at play start.
        ToastHelper.show(AppContext.context.getString(R.string.no_ad), Toast.LENGTH_LONG)
    }

    override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo) {
        //保险，防止重复播
        state.autoShow = false
        state.rewardAd!!.load()
        Log.e("muccc_reward", "onAdPlayStart:" + adInfo.adsourceId)
        state.listener?.onRewardedVideoAdPlayStart(adInfo)
    }

    override fun onRewardedVideoAdPlayEnd(atAdInfo: ATAdInfo) {
        state.listener?.onRewardedVideoAdPlayEnd(atAdInfo)
    }

    override fun onRewardedVideoAdPlayFailed(adError: AdError, atAdInfo: ATAdInfo) {
        Log.e("muccc_reward", "onPlayFailed:" + adError.fullErrorInfo)
        state.listener?.onRewardedVideoAdPlayFailed(adError, atAdInfo)
    }

    override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo) {
        state.listener?.onRewardedVideoAdClosed(atAdInfo)
    }

    override fun onRewardedVideoAdPlayClicked(atAdInfo: ATAdInfo) {
        state.listener?.onRewardedVideoAdPlayClicked(atAdInfo)
        EventTracker.track("ql25tw")
    }

    override fun onReward(atAdInfo: ATAdInfo) {
        Log.e("muccc_reward", "onReward:" + atAdInfo.adsourceId)
        state.listener?.onReward(atAdInfo)
    }
}
