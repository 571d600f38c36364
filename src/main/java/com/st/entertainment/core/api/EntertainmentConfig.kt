/*
 * Collects the SDK's settings into one EntertainmentConfig with read-only properties, and its
 * private constructor leaves Builder as the only way to create one. Builder's chained setters
 * store a few values directly, while applyOptions hands over a ClientConfig that supplies the
 * rest. build() fills any unset ClientConfig, ad ability or params provider with a default, copies
 * the ClientConfig fields across under new names, and returns the config. Setters can be called in
 * any order or repeated, and the last value wins.
 */
package com.st.entertainment.core.api

import androidx.annotation.Keep
import app.sdk.Ability
import app.sdk.AdController
import app.sdk.ClientConfig
import app.sdk.EventTracker
import app.sdk.GameCallbacks
import app.sdk.RequestSigner
import app.sdk.ViewProvider

/**
 * Every property is fixed at build time; the null default of sdkNetworkProxy is never used,
 * because build() passes every argument by name.
 */
@Keep
class EntertainmentConfig private constructor(
    val baseUrl: String,
    val isLocal: Boolean,
    val ability: Ability?,
    val useCdnMode: Boolean,
    val showPlayButton: Boolean,
    val requestTwoFloorData: Boolean,
    val cdnAdAbility: IAdAbility,
    val incentiveAbility: AdController?,
    val sdkNetworkProxy: RequestSigner? = null,
    val useInPlugin: Boolean,
    val beylaTracker: List<EventTracker>?,
    val sdkNightThemeAdaptSystem: Boolean,
    val channel: String,
    val networkCommonParamsProvider: () -> Map<String, Any?>,
    val customUIViewProvider: ViewProvider?,
    val eventProvider: GameCallbacks?,
) {

    /**
     * Each setter stores its argument and returns this same Builder so calls can chain.
     */
    @Keep
    class Builder {

        /**
         * Null until applyOptions runs; build() then falls back to ClientConfig.defaultConfig, and
         * every field not set on the Builder itself is read from this object.
         */
        private var originOptions: ClientConfig? = null
        private var isLocal: Boolean = false
        /**
         * When null, build() uses the shared IAdAbility.defaultAbility.
         */
        private var cdnAdAbility: IAdAbility? = null
        private var sdkNightThemeAdaptSystem: Boolean = false
        /**
         * Kept when channel() is never called or is only given empty strings.
         */
        private var channel: String = "unknown"
        /**
         * When null, build() substitutes EmptyParamsProvider.
         */
        private var networkCommonParamsProvider: (() -> Map<String, Any?>)? = null
        /**
         * Stays null unless set, and is passed through with no default.
         */
        private var customUIViewProvider: ViewProvider? = null

        @Keep
        fun applyOptions(originOptions: ClientConfig): Builder {
            this.originOptions = originOptions
            return this
        }

        @Keep
        fun customUIViewProvider(customUIViewProvider: ViewProvider): Builder {
            this.customUIViewProvider = customUIViewProvider
            return this
        }

        @Keep
        fun isLocal(isLocal: Boolean): Builder {
            this.isLocal = isLocal
            return this
        }

        @Keep
        fun cdnAdAbility(cdnAdAbility: IAdAbility): Builder {
            this.cdnAdAbility = cdnAdAbility
            return this
        }

        /**
         * 是否需要 SDK 跟随系统开启暗夜模式
         */
        @Keep
        fun sdkNightThemeAdaptSystem(sdkNightThemeAdaptSystem: Boolean): Builder {
            this.sdkNightThemeAdaptSystem = sdkNightThemeAdaptSystem
            return this
        }

        /**
         * 游戏中心接入的渠道，这里尽量与宿主APP区分开来，
         * 并且不同地方接入请尽量保持不同
         */
        @Keep
        fun channel(channel: String): Builder {
            // An empty string is ignored and the previous value stays, so channel("a").channel("")
            // leaves "a"; a blank such as " " is not empty and is stored.
            if (channel.isNotEmpty()) {
                this.channel = channel
            }
            return this
        }

        /**
         * 网络请求的公共参数协议
         * 比如每个网络请求都需要添加一个 token，那么可以通过该接口传入
         */
        @Keep
        fun networkCommonParamsProvider(networkCommonParamsProvider: () -> Map<String, Any?>): Builder {
            this.networkCommonParamsProvider = networkCommonParamsProvider
            return this
        }

        @Keep
        fun build(): EntertainmentConfig {
            // Defaults are written back into the Builder fields, so a second build() reuses them.
            if (originOptions == null) {
                originOptions = ClientConfig.defaultConfig
            }
            if (cdnAdAbility == null) {
                cdnAdAbility = IAdAbility.defaultAbility
            }
            if (networkCommonParamsProvider == null) {
                networkCommonParamsProvider = EmptyParamsProvider
            }
            // This cannot be null after the fallback above, and the local val means the !! is
            // needed only once.
            val originOptions = originOptions!!
            val baseUrl = originOptions.baseUrl
            val ability = originOptions.ability
            // Flags are renamed on the way across: cacheEnabled becomes useCdnMode, logEnabled
            // becomes showPlayButton, trackingEnabled becomes requestTwoFloorData and retryEnabled
            // becomes useInPlugin.
            val useCdnMode = originOptions.cacheEnabled
            val showPlayButton = originOptions.logEnabled
            val requestTwoFloorData = originOptions.trackingEnabled
            // In the same way, callback becomes incentiveAbility, signer becomes sdkNetworkProxy,
            // trackers becomes beylaTracker and gameCallbacks becomes eventProvider.
            val incentiveAbility = originOptions.callback
            val sdkNetworkProxy = originOptions.signer
            val useInPlugin = originOptions.retryEnabled
            val beylaTracker = originOptions.trackers
            val eventProvider = originOptions.gameCallbacks
            // The !! on cdnAdAbility and networkCommonParamsProvider cannot throw, because both
            // were filled with defaults above.
            return EntertainmentConfig(
                baseUrl = baseUrl,
                isLocal = isLocal,
                ability = ability,
                useCdnMode = useCdnMode,
                showPlayButton = showPlayButton,
                requestTwoFloorData = requestTwoFloorData,
                cdnAdAbility = cdnAdAbility!!,
                incentiveAbility = incentiveAbility,
                sdkNetworkProxy = sdkNetworkProxy,
                useInPlugin = useInPlugin,
                beylaTracker = beylaTracker,
                sdkNightThemeAdaptSystem = sdkNightThemeAdaptSystem,
                channel = channel,
                networkCommonParamsProvider = networkCommonParamsProvider!!,
                customUIViewProvider = customUIViewProvider,
                eventProvider = eventProvider,
            )
        }

        /**
         * A stateless singleton function that returns an empty map on each call, so the default
         * provider yields no parameters.
         */
        private object EmptyParamsProvider : () -> Map<String, Any?> {
            override fun invoke(): Map<String, Any?> {
                return emptyMap()
            }
        }

    }

}
