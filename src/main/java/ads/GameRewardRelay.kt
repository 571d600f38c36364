/*
 * Relays each rewarded-video callback from the AnyThink SDK to two optional listeners stored on a
 * RewardAdManager, logging the event first. Every override passes its arguments on unchanged,
 * first to startPageListener and then to otherScenarioListener, and the safe call skips a listener
 * that is null. A click also records an analytics event. A granted reward starts loading the next
 * game reward ad through the shared manager instance.
 */
package ads

import android.util.Log
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoListener
import analytics.EventTracker

/**
 * The listener fields are read from manager at each event rather than copied here, so listeners
 * set or cleared after construction affect later events.
 */
class GameRewardRelay(
    private val manager: RewardAdManager,
) : ATRewardVideoListener {

    override fun onRewardedVideoAdLoaded() {
        Log.e("muccc_game_reward", "preload_game_reward_success_1_YOUR_GAME_REWARD_PLACEMENT_ID")
        manager.startPageListener?.onRewardedVideoAdLoaded()
        manager.otherScenarioListener?.onRewardedVideoAdLoaded()
    }

    override fun onRewardedVideoAdFailed(adError: AdError?) {
        Log.e("muccc_game_reward", "onRewardedVideoAdFailed_" + adError)
        manager.startPageListener?.onRewardedVideoAdFailed(adError)
        manager.otherScenarioListener?.onRewardedVideoAdFailed(adError)
    }

    override fun onRewardedVideoAdPlayStart(atAdInfo: ATAdInfo?) {
        Log.e(
            "muccc_game_reward",
            "onRewardedVideoAdPlayStart_" + atAdInfo?.scenarioId
        )
        manager.startPageListener?.onRewardedVideoAdPlayStart(atAdInfo)
        manager.otherScenarioListener?.onRewardedVideoAdPlayStart(atAdInfo)
    }

    override fun onRewardedVideoAdPlayEnd(atAdInfo: ATAdInfo?) {
        Log.e("muccc_game_reward", "onRewardedVideoAdPlayEnd_" + atAdInfo?.scenarioId)
        manager.startPageListener?.onRewardedVideoAdPlayEnd(atAdInfo)
        manager.otherScenarioListener?.onRewardedVideoAdPlayEnd(atAdInfo)
    }

    override fun onRewardedVideoAdPlayFailed(adError: AdError?, atAdInfo: ATAdInfo?) {
        Log.e("muccc_game_reward", "onRewardedVideoAdPlayFailed_" + atAdInfo?.scenarioId)
        manager.startPageListener?.onRewardedVideoAdPlayFailed(adError, atAdInfo)
        manager.otherScenarioListener?.onRewardedVideoAdPlayFailed(adError, atAdInfo)
    }

    override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo?) {
        Log.e("muccc_game_reward", "onRewardedVideoAdClosed_" + atAdInfo?.scenarioId)
        manager.startPageListener?.onRewardedVideoAdClosed(atAdInfo)
        manager.otherScenarioListener?.onRewardedVideoAdClosed(atAdInfo)
    }

    override fun onRewardedVideoAdPlayClicked(atAdInfo: ATAdInfo?) {
        Log.e("muccc_game_reward", "onRewardedVideoAdPlayClicked" + atAdInfo?.scenarioId)

        manager.startPageListener?.onRewardedVideoAdPlayClicked(atAdInfo)
        manager.otherScenarioListener?.onRewardedVideoAdPlayClicked(atAdInfo)

        // Runs only after both listeners return, so an exception thrown by a listener would skip
        // this tracking call.
        EventTracker.track("ql25tw")
    }

    override fun onReward(atAdInfo: ATAdInfo?) {
        Log.e("muccc_game_reward", "onReward_" + atAdInfo?.scenarioId)

        manager.startPageListener?.onReward(atAdInfo)
        manager.otherScenarioListener?.onReward(atAdInfo)


        // The reload goes through the static sharedInstance, which need not be the manager passed
        // in; if none exists, a new RewardAdManager is created and stored first.
        if (RewardAdManager.sharedInstance == null) {
            RewardAdManager.sharedInstance = RewardAdManager()
        }
        // gameRewardAd must already be set on that shared instance, because the !! turns a null
        // into a NullPointerException inside this callback.
        RewardAdManager.sharedInstance!!.gameRewardAd!!.load()
    }
}
