/*
 * Wraps two AnyThink rewarded-video ads: mainRewardAd, which loadAd creates and loads and
 * showRewardAd shows, and gameRewardAd, which this class only reads and which the two game methods
 * show. Each show call first picks which caller should hear back by setting one listener of a pair
 * and clearing the other. It then shows the ad if it is ready, or starts a load. The main ad's SDK
 * listener forwards every event to whichever of boxListener and pageRewardListener is set.
 * activity must be set, and loadAd must have run, before showRewardAd is called.
 */
package ads

import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener

import analytics.EventTracker

class RewardAdManager {
    /**
     * Process-wide instance that the play-start callback uses to preload the next ad; that
     * callback creates it on demand while it is still null.
     */
    companion object {
        @JvmField
        var sharedInstance: RewardAdManager? = null
    }

    /**
     * Host for every show call; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: AppCompatActivity
    @JvmField
    var mainRewardAd: ATRewardVideoAd? = null
    // 0: idle
    // 1: game ad was ready and has been shown
    // 2: game ad was requested while not ready, now loading
    var gameAdState: Int = 0
    var startPageListener: RewardCallback? = null
    var otherScenarioListener: RewardCallback? = null
    @JvmField
    var gameRewardAd: ATRewardVideoAd? = null
    var boxListener: RewardCallback? = null
    var pageRewardListener: RewardCallback? = null
    @JvmField
    var autoShowEnabled = true

    fun loadAd() {
        autoShowEnabled = true
        if (mainRewardAd == null) {
            mainRewardAd =
                ATRewardVideoAd(activity, "YOUR_REWARD_PLACEMENT_ID")
        }
        // The listener is replaced on each loadAd call and reads boxListener and
        // pageRewardListener when each event fires, so events follow the most recent showRewardAd
        // call, not the state at load time.
        mainRewardAd!!.setAdListener(object : ATRewardVideoListener {
            override fun onRewardedVideoAdLoaded() {
                Log.e("muccc_init_reward", "preload_box_reward_success_${"YOUR_REWARD_PLACEMENT_ID"}")
                boxListener?.onRewardedVideoAdLoaded()
                pageRewardListener?.onRewardedVideoAdLoaded()
            }

            override fun onRewardedVideoAdFailed(adError: AdError) {
                Log.e("muccc_reward", "onAdFailed:${adError.fullErrorInfo}")
                boxListener?.onRewardedVideoAdFailed(adError)
                pageRewardListener?.onRewardedVideoAdFailed(adError)
            }

            override fun onRewardedVideoAdPlayStart(atAdInfo: ATAdInfo) {
                // Preload the next ad as soon as playback starts
                if (sharedInstance == null) {
                    sharedInstance = RewardAdManager()
                }
                // This call also sets that instance's autoShowEnabled back to true. When it is
                // this same instance, it also replaces the listener and reloads mainRewardAd while
                // the current ad is still playing.
                sharedInstance!!.loadAd()
                Log.e("muccc_reward", "onAdPlayStart:${atAdInfo.adsourceId}")
                boxListener?.onRewardedVideoAdPlayStart(atAdInfo)
                pageRewardListener?.onRewardedVideoAdPlayStart(atAdInfo)
            }

            override fun onRewardedVideoAdPlayEnd(atAdInfo: ATAdInfo) {
                boxListener?.onRewardedVideoAdPlayEnd(atAdInfo)
                pageRewardListener?.onRewardedVideoAdPlayEnd(atAdInfo)
            }

            override fun onRewardedVideoAdPlayFailed(adError: AdError, atAdInfo: ATAdInfo) {
                Log.e("muccc_reward", "onPlayFailed:${adError.fullErrorInfo}")
                boxListener?.onRewardedVideoAdPlayFailed(adError, atAdInfo)
                pageRewardListener?.onRewardedVideoAdPlayFailed(adError, atAdInfo)
            }

            override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo) {
                boxListener?.onRewardedVideoAdClosed(atAdInfo)
                pageRewardListener?.onRewardedVideoAdClosed(atAdInfo)
            }

            override fun onReward(atAdInfo: ATAdInfo) {
                Log.e("muccc_reward", "onReward:${atAdInfo.adsourceId}")
                boxListener?.onReward(atAdInfo)
                pageRewardListener?.onReward(atAdInfo)
            }

            override fun onRewardedVideoAdPlayClicked(atAdInfo: ATAdInfo) {
                boxListener?.onRewardedVideoAdPlayClicked(atAdInfo)
                pageRewardListener?.onRewardedVideoAdPlayClicked(atAdInfo)
                EventTracker.track("ql25tw")
            }
        })
        mainRewardAd!!.load()
    }

    fun showRewardAd(
        placementId: String,
        scenarioId: String,
        rewardListener: RewardCallback
    ) {
        // Only one of the two listeners is kept, so each event reaches one caller. For example,
        // scenarioId "box" routes to boxListener, while "page" or any other value routes to
        // pageRewardListener.
        if (scenarioId == "box") {
            boxListener = rewardListener
            pageRewardListener = null
        } else {
            boxListener = null
            pageRewardListener = rewardListener
        }
        autoShowEnabled = false
        // The scenario entry is reported before the ready check, so it happens even when no ad
        // ends up being shown.
        ATRewardVideoAd.entryAdScenario(placementId, scenarioId)

        if (mainRewardAd!!.isAdReady) {
            mainRewardAd!!.show(this.activity, scenarioId)
        } else if (!mainRewardAd!!.checkAdStatus().isLoading) {
            mainRewardAd!!.load()
        }
    }

    /**
     * Does nothing more while gameRewardAd is null. "startRewardVideoPage" sets startPageListener and any other
     * scene sets otherScenarioListener, clearing the other.
     */
    fun showGameRewardAdWithListener(
        sceneId: String, rewardListener: RewardCallback
    ) {
        Log.e("muccc_game_reward", "showGameRewardAd_$sceneId")
        if (sceneId == "startRewardVideoPage") {
            startPageListener = rewardListener
            otherScenarioListener = null
        } else {
            startPageListener = null
            otherScenarioListener = rewardListener
        }
        ATRewardVideoAd.entryAdScenario("YOUR_GAME_REWARD_PLACEMENT_ID", sceneId)
        // The game ad exists only while "game_reward_switch" is on.
        if (gameRewardAd == null) return
        if (gameRewardAd!!.isAdReady) {
            gameAdState = 1
            gameRewardAd!!.show(this.activity, sceneId)
        } else {
            gameAdState = 2
            // Unlike showRewardAd, this calls load without checking whether a load is already in
            // progress.
            gameRewardAd!!.load()
        }
    }

    /**
     * Shows the game ad only when it is already ready; otherwise it does nothing and leaves the
     * listeners, gameAdState and loading untouched. Unlike showGameRewardAdWithListener, it
     * reports no scenario entry.
     */
    fun showGameAd(sceneId: String) {
        Log.e("muccc_game_reward", "showGameRewardAd_$sceneId")
        if (gameRewardAd == null) return
        if (gameRewardAd!!.isAdReady) {
            gameAdState = 1
            gameRewardAd!!.show(this.activity, sceneId)
        }
    }
}
