/*
 * Declares the ad hooks that a host plugs into the game center. They cover H5 game start ads,
 * loading and banner ads in both orientations with matching preload calls, a loading indicator,
 * reward video pages, and notices when a game page is entered or left, with clear() for teardown.
 * EntertainmentConfig.Builder falls back to defaultAbility when the host sets none.
 */
package com.st.entertainment.core.api

import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import app.sdk.AdListener
import app.sdk.LifecycleListener
import app.sdk.ViewClickListener
import com.st.entertainment.core.net.EItem
import kotlin.LazyThreadSafetyMode

@Keep
interface IAdAbility {

    /**
     * defaultAbility is built on first read and then reused; NONE mode takes no lock.
     */
    companion object {

        /**
         * 获取一个延迟加载的默认广告实现
         */
        val defaultAbility: IAdAbility by lazy(LazyThreadSafetyMode.NONE) { DefaultAdAbility() }

    }

    /**
     * h5游戏开始广告填充
     */
    fun fillH5GameStartAd(
        activity: FragmentActivity,
        eItem: EItem,
        onAdCompleted: () -> Unit
    )

    /**
     * Returns nothing, so results can only flow through the given group and listener.
     */
    fun getDefaultVerticalLoadingAd(
        commonAppIconGroup: ViewGroup,
        viewClickListener: ViewClickListener,
        playedTimes: Int,
        eItem: EItem
    )

    fun showCustomVerticalLoadingAd(
        verLoadingAdCount: Int,
        item: EItem
    ): Boolean

    fun getHorizontalLoadingAd(
        viewClickListener: ViewClickListener,
        verLoadingAdCount: Int,
        playedTimes: Int,
        eItem: EItem
    )

    fun getHorizontalBannerAd(
        viewClickListener: ViewClickListener,
        eItem: EItem
    )

    fun getVerticalBannerAd(
        viewClickListener: ViewClickListener,
        eItem: EItem
    )

    /**
     * The preload calls take only the item, with no listener, unlike the get methods above.
     */
    fun preloadHorizontalLoadingAd(
        eItem: EItem
    )

    fun preloadVerticalLoadingAd(
        eItem: EItem
    )

    fun preloadHorizontalBannerAd(
        eItem: EItem
    )

    fun preloadVerticalBannerAd(
        eItem: EItem
    )

    /**
     * Both loading-indicator calls report their outcome as a Boolean.
     */
    fun showAdLoading(fragmentActivity: FragmentActivity, message: String): Boolean

    fun dismissAdLoading(fragmentActivity: FragmentActivity): Boolean

    fun startRewardVideoPage(
        fragment: LifecycleListener,
        adEventListener: AdListener,
        eItem: EItem
    )

    fun onGamePageIn(eItem: EItem)

    fun onGamePageOut(eItem: EItem)

    fun clear()

}
