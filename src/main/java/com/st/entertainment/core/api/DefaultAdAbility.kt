/*
 * IAdAbility that does nothing: every hook is empty, and the hooks that return a value return
 * false. No ad is ever loaded or shown through it.
 */
package com.st.entertainment.core.api

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.sdk.AdListener
import app.sdk.LifecycleListener
import app.sdk.ViewClickListener
import com.st.entertainment.core.net.EItem

/**
 * The ad ability used when the app gives none: it has no ads, so nothing is filled, preloaded or
 * shown, and a game start goes on at once.
 */
class DefaultAdAbility : IAdAbility {

    override fun fillH5GameStartAd(
        activity: FragmentActivity,
        eItem: EItem,
        onAdCompleted: () -> Unit
    ) {
        // The callback runs synchronously inside this call, so the caller's next step runs before
        // fillH5GameStartAd returns.
        onAdCompleted()
    }

    override fun getDefaultVerticalLoadingAd(
        commonAppIconGroup: ViewGroup,
        viewClickListener: ViewClickListener,
        playedTimes: Int,
        eItem: EItem
    ) {
    }

    /**
     * Returns false for every count and item.
     */
    override fun showCustomVerticalLoadingAd(verLoadingAdCount: Int, item: EItem): Boolean = false

    override fun getHorizontalLoadingAd(
        viewClickListener: ViewClickListener,
        verLoadingAdCount: Int,
        playedTimes: Int,
        eItem: EItem
    ) {
    }

    override fun getHorizontalBannerAd(viewClickListener: ViewClickListener, eItem: EItem) {}

    override fun getVerticalBannerAd(viewClickListener: ViewClickListener, eItem: EItem) {}

    override fun preloadHorizontalLoadingAd(eItem: EItem) {}

    override fun preloadVerticalLoadingAd(eItem: EItem) {}

    override fun preloadHorizontalBannerAd(eItem: EItem) {}

    override fun preloadVerticalBannerAd(eItem: EItem) {}

    /**
     * Both loading hooks return false for every activity, since no loading UI is ever put up or
     * taken down.
     */
    override fun showAdLoading(fragmentActivity: FragmentActivity, message: String): Boolean = false

    override fun dismissAdLoading(fragmentActivity: FragmentActivity): Boolean = false

    /**
     * Nothing is ever called on adEventListener or fragment, so this method reports no visible,
     * closed or failed ad.
     */
    override fun startRewardVideoPage(
        fragment: LifecycleListener,
        adEventListener: AdListener,
        eItem: EItem
    ) {
    }

    override fun onGamePageIn(eItem: EItem) {}

    override fun onGamePageOut(eItem: EItem) {}

    override fun clear() {}
}
