/*
 * Holds immutable SDK settings that are put together by the mutable Builder. Builder fields are
 * set directly or through setBaseUrl and addTracker. build checks the base URL and ability, makes
 * sure at least one tracker exists, and passes a copy of the tracker list to the constructor. The
 * companion lazily builds a default configuration, and first reading it also assigns
 * UrlConfig.beylaUrl as a side effect.
 */
package app.sdk

import app.callbacks.StatsEventTracker as DefaultTracker
import app.util.collections.UrlConfig
import config.ApiConfig
import java.util.ArrayList
import java.util.Objects
import kotlin.LazyThreadSafetyMode
import kotlin.collections.toList

class ClientConfig(
    /*api server*/
    baseUrl: String,
    /*log enable*/
    logEnabled: Boolean,
    /*报表进度统计*/
    trackingEnabled: Boolean,
    /*广告回调*/
    callback: AdController?,
    /*请求签名加密*/
    signer: RequestSigner?,
    /*重使能*/
    retryEnabled: Boolean,
    /*统计上报*/
    beylaTracker: List<EventTracker>,
    /*本地缓存*/
    cacheEnabled: Boolean,
    /*安全管控及统计类*/
    ability: Ability,
    /*游戏副本点击回调*/
    gameCallbacks: GameCallbacks?
) {

    /**
     * baseUrl
     */
    val baseUrl: String
    /**
     * logEnabled
     */
    val logEnabled: Boolean
    /**
     * trackingEnabled
     */
    val trackingEnabled: Boolean
    /**
     * retryEnabled
     */
    val retryEnabled: Boolean
    /**
     * cacheEnabled
     */
    val cacheEnabled: Boolean
    /**
     * ability
     */
    val ability: Ability

    /**
     * Read-only copy of the builder's list, so trackers added to the Builder after build do not
     * reach an existing config.
     */
    val trackers: List<EventTracker>

    val callback: AdController? = callback

    val signer: RequestSigner? = signer

    val gameCallbacks: GameCallbacks? = gameCallbacks

    init {
        this.logEnabled = logEnabled
        this.retryEnabled = retryEnabled
        this.cacheEnabled = cacheEnabled
        this.trackingEnabled = trackingEnabled
        this.trackers = beylaTracker
        this.ability = ability

        this.baseUrl = baseUrl
    }

    /**
     * Fields are public vars, so they can be assigned without the helper methods. Assigning
     * baseUrl directly skips the trailing-slash normalization in setBaseUrl.
     */
    class Builder() {

        var baseUrl: String = ""//外部API

        var logEnabled: Boolean = false//Log开关
        var trackingEnabled: Boolean = true//报表开关
        var retryEnabled: Boolean = false//重发开关
        var cacheEnabled: Boolean = false//数据缓存
        var trackers: ArrayList<EventTracker> = ArrayList()

        var ability: Ability? = null

        var callback: AdController? = null//广告回调
        var signer: RequestSigner? = null//请求签名加密
        var gameCallbacks: GameCallbacks? = null//游戏副本点击回调

        /**
         * Only DefaultTracker is limited to one instance. Adding a second one throws
         * IllegalArgumentException, while other tracker types may repeat.
         */
        fun addTracker(tracker: EventTracker): Builder {
            val trackerList = trackers
            if (tracker is DefaultTracker) {
                for (e in trackerList) {
                    if (e is DefaultTracker) throw IllegalArgumentException("At most one default type can be added")
                }
            }
            trackerList.add(tracker)
            return this
        }

        fun setBaseUrl(baseUrl: String): Builder {
            // Appends a missing trailing slash, so "api.host" becomes "api.host/" and an already
            // slashed URL is kept as is.
            this.baseUrl = if (!baseUrl.endsWith("/")) "$baseUrl/" else baseUrl
            return this
        }

        /** 配置
         * @return ClientConfig
         */
        fun build(): ClientConfig {
            // Throws IllegalArgumentException for an empty base URL, and the next line throws
            // NullPointerException when ability is unset, so the later ability!! cannot fail.
            require(baseUrl.isNotEmpty()) { "baseUrl cannot be empty" }
            Objects.requireNonNull<Ability?>(ability, "ability == null")

            // Adds to the builder's own list, so calling build again on the same Builder sees this
            // DefaultTracker and adds no second one.
            if (trackers.isEmpty()) {
                trackers.add(DefaultTracker())
            }

            return ClientConfig(
                baseUrl, logEnabled, trackingEnabled,
                callback, signer, retryEnabled,
                trackers.toList(), cacheEnabled, ability!!, gameCallbacks
            )
        }

    }

    companion object {

        /**
         * Computed on first access only. Because addTracker runs on a fresh Builder, the list is
         * non-empty and build adds no further DefaultTracker.
         */
        val defaultConfig by lazy(LazyThreadSafetyMode.NONE) {
            Builder().apply {
                setBaseUrl(ApiConfig.getDefaultBaseUrl())
                logEnabled = false
                retryEnabled = false
                trackingEnabled = true
                cacheEnabled = true
                ability = Ability.Companion.lazyInstance.value
                // Global side effect that runs the first time defaultConfig is read, not when
                // ClientConfig is loaded.
                UrlConfig.beylaUrl = "https://events.appservice.example/"
            }.addTracker(DefaultTracker()).build()
        }

        /**
         * Getter always returns null.
         */
        val NONE: ClientConfig?
            get() {
                return null
            }
    }
}
