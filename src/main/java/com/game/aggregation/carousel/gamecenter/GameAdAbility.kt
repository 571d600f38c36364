/*
 * Connects the game-center SDK's reward-video request to the shared RewardAdManager.
 * startRewardVideoPage asks the manager to show the game reward ad for one fixed scene. It then
 * turns the manager's RewardCallback events into calls on the SDK's AdListener and the page's
 * LifecycleListener.
 */
package com.game.aggregation.carousel.gamecenter

import ads.RewardAdManager
import ads.RewardCallback
import app.sdk.AdListener
import app.sdk.LifecycleListener
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.st.entertainment.core.api.IAdAbility
import com.st.entertainment.core.net.EItem

/**
 * The app's ads in the game center: a game's reward video is the app's game reward ad, shown as
 * soon as it is loaded. The SDK's listener hears the impression, clicks, onAdVisible(true) for the
 * reward or onAdVisible(false) when the video fails, and the close. The other hooks keep the
 * default ability's behaviour.
 */
class GameAdAbility : IAdAbility by IAdAbility.defaultAbility {

    override fun startRewardVideoPage(
        fragment: LifecycleListener,
        adEventListener: AdListener,
        eItem: EItem
    ) {
        // Creates the shared manager on first use, so every request reuses one instance and its
        // gameAdState. The !! below relies on this assignment.
        if (RewardAdManager.sharedInstance == null) {
            RewardAdManager.sharedInstance = RewardAdManager()
        }
        val manager = RewardAdManager.sharedInstance!!
        manager.showGameRewardAdWithListener(SCENE, object : RewardCallback {
            // State 2: the show was asked for while the ad was not ready.
            override fun onRewardedVideoAdLoaded() {
                // A finished load triggers showGameAd for the same scene only when gameAdState is
                // 2. In any other state the load completes without showing.
                if (manager.gameAdState == 2) {
                    manager.showGameAd(SCENE)
                }
            }

            override fun onRewardedVideoAdFailed(adError: AdError?) {
                // A load failure reaches the SDK only in state 2. In other states the SDK hears
                // nothing about this failure.
                if (manager.gameAdState == 2) {
                    adEventListener.onAdVisible(false)
                }
            }

            override fun onRewardedVideoAdPlayStart(atAdInfo: ATAdInfo?) {
                // The page hears onAdShown first, then the SDK gets onAdImpression.
                fragment.onAdShown()
                adEventListener.onAdImpression()
            }

            override fun onRewardedVideoAdPlayEnd(atAdInfo: ATAdInfo?) {}

            override fun onRewardedVideoAdPlayFailed(adError: AdError?, atAdInfo: ATAdInfo?) {
                // A playback failure always reports onAdVisible(false), whatever gameAdState is,
                // unlike a load failure.
                adEventListener.onAdVisible(false)
            }

            override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo?) {
                // The page hears the dismissal before the SDK hears the close.
                fragment.onAdDismissed()
                adEventListener.onAdClosed()
            }

            override fun onReward(atAdInfo: ATAdInfo?) {
                // onAdVisible(true) is sent only from the reward event. A video closed without a
                // reward therefore sends only onAdClosed from this callback.
                adEventListener.onAdVisible(true)
            }

            override fun onRewardedVideoAdPlayClicked(atAdInfo: ATAdInfo?) {
                adEventListener.onAdClicked()
            }
        })
    }

    companion object {
        /**
         * The same scene key is used for the show request and for the deferred showGameAd, so both
         * name one placement.
         */
        private const val SCENE = "startRewardVideoPage"
    }
}
