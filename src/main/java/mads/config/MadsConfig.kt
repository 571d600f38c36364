/*
 * Reads ad settings from the JSON strings that ConfigReader returns for the keys "mads_config" and
 * "ad_advance_info", and falls back to a fixed default whenever a string is empty, does not parse
 * or lacks the key. Impression and frequency values are read once and kept in nullable companion
 * fields, while the other getters reparse on every call. getOfflinePosIds merges a priority list
 * from ad_advance_info with time windows from an offline config held in MadsCache or the
 * ad_settings store. The companion also carries standalone helpers for format strings, booleans,
 * coroutine creation, geometry, color tinting and RSA encryption, and these share no state with
 * the config readers.
 */
package mads.config

import android.content.Context
import android.graphics.ColorFilter
import android.text.TextUtils
import android.util.Base64

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import cache.MadsCache

import kotlin.collections.setOf

import com.google.android.material.slider.a_2

import kotlin.coroutines.Continuation

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

import kotlin.Function2
import kotlin.Function1

import json.JsonFormatter

import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Arrays
import java.util.regex.Pattern

import javax.crypto.Cipher

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.intrinsics.intercepted
import kotlin.math.hypot
import kotlin.reflect.jvm.internal.impl.types.TypeUsage

import org.json.JSONArray
import org.json.JSONObject

import app.AppContext
import prefs.ConfigReader
import prefs.PrefStore

import settings.ConfigContext

import app.net.trace.ServerClock

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes

/**
 * Instances hold no state, so constructing one only runs the init block; every other member lives
 * in the companion object and is called statically.
 */
class MadsConfig(context: ConfigContext) {
    init {
        // 根据计数器的奇偶决定初始化 Settings 存储或抛出异常
        var counter = ConfigContext.counter
        // The parity of this sum decides the outcome. With a counter of 4, next is 97, residue
        // becomes 97 and, being odd, the block goes on. With a counter of 5, next is 98 and the
        // constructor throws NullPointerException before touching storage.
        val next = counter + 93
        ConfigContext.residue = next % 128
        val appContext = context.appContext
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        // Only the local copy grows here, so ConfigContext.counter keeps its value and residue
        // ends as (counter + 83) % 128, for example 87 for a counter of 4.
        counter += 83
        ConfigContext.residue = counter % 128
        // Reached only for an odd sum; opens the store named Settings with the app context taken
        // from the constructor argument.
        PrefStore(appContext, "Settings")
    }

    companion object {
        @JvmField
        var noValue = -1
        /**
         * A null value means the matching getter has not yet read mads_config. Once set, the value
         * stays for as long as nobody assigns the field again, since each one is a public static
         * field.
         */
        @JvmField
        var effectiveShowCache: Boolean? = null
        @JvmField
        var determineFrequencyCache: Int? = null
        @JvmField
        var impressionMinTimeCache: Int? = null
        @JvmField
        var impressionMinPercentageCache: Int? = null
        @JvmField
        var retryDelayCache: Int? = null
        @JvmField
        var bannerImpressionMinPx: Int? = null
        /** Native ads' minimum visible pixels for an impression ("impression_min_px"), once read. */
        @JvmField
        var impressionMinPx: Int? = null

        /** Whether the banner's minimum impression size (kept in bannerImpressionMinPx) has been read. */
        @JvmStatic
        fun isBannerImpressionMinPxRead(): Boolean = bannerImpressionMinPx != null

        /**
         * 获取预加载posIds的范围
         */
        @JvmStatic
        fun getOfflinePosIds(): List<String> {
            // offlineAdids collects active positions that are not in the priority list.
            // offlineList holds the priority ids in configured order and is later narrowed to the
            // active ones.
            val offlineAdids = ArrayList<String>()
            val offlineList = ArrayList<String>() // 优先adid
            try {
                val configStr = ConfigReader.read(AppContext.context, "ad_advance_info")
                if (!TextUtils.isEmpty(configStr)) {
                    val jsonObject = JSONObject(configStr)
                    // The offline-specific priority key wins. The general "priority_adids" array
                    // is consulted only when that key is absent or not an array, and the two are
                    // never merged.
                    val array = if (jsonObject.has("priority_adids_" + "offline_ads"))
                        jsonObject.optJSONArray("priority_adids_" + "offline_ads") else null
                    if (array != null) {
                        for (j in 0 until array.length()) {
                            offlineList.add(array.getString(j))
                        }
                    } else {
                        val priArray = jsonObject.optJSONArray("priority_adids")
                        if (priArray != null) {
                            for (j in 0 until priArray.length()) {
                                offlineList.add(priArray.getString(j))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // A parse failure here keeps whatever priority ids were added before it, and the
                // offline ranges below are still read.
                a_2.h("MadsConfig", e)
            }
            val nextOffline = ArrayList<String>() // 在线配置的offline ad
            try {
                // The raw offline config is cached in MadsCache after the first read from the
                // ad_settings store. The also call binds only to the store branch, so a value
                // already in the cache is not rewritten.
                var offlineStr: String? = MadsCache.offlineConfig ?: PrefStore(AppContext.context, "ad_settings")
                    .getString("mads_offline_config", "{}").also { MadsCache.offlineConfig = it }
                // Returning here skips the priority merge, so the caller gets the list that is
                // still empty.
                if (TextUtils.isEmpty(offlineStr)) {
                    return offlineAdids
                }
                val offlineJsonObj = JSONObject(offlineStr)
                if (offlineJsonObj.has("offline_ads")) {
                    // offline_ads is read as a string and parsed again, which works because
                    // getString returns the text form of a nested array.
                    val offlineJsonStr = offlineJsonObj.getString("offline_ads")
                    val offlineArray = JSONArray(offlineJsonStr)
                    for (i in 0 until offlineArray.length()) {
                        val jsonObject = offlineArray.getJSONObject(i)
                        val posId = jsonObject.getLong("pos_id")
                        val array = jsonObject.getJSONArray("ranges")
                        lp@ for (j in 0 until array.length()) {
                            val rangeObject = array.getJSONObject(j)
                            // A range may give its beginning as "launch" or "start", and launch
                            // takes precedence. A range with neither key throws, and the catch
                            // then ends the whole loop.
                            val start: Long = if (rangeObject.has("launch"))
                                rangeObject.getLong("launch") else rangeObject.getLong("start")
                            val end = rangeObject.getLong("end")
                            // The server clock value is divided by 1000 before it is compared with
                            // the range bounds. Both ends are exclusive, so a time equal to start
                            // or end does not count as active.
                            val currTime = ServerClock.getInstance().currentTime() / 1000
                            // A beginning of -1 skips the range whatever its end is.
                            if (start == -1L) {
                                continue
                            }
                            if (currTime > start && currTime < end) {
                                if (offlineList.contains(posId.toString())) {
                                    nextOffline.add(posId.toString())
                                } else {
                                    offlineAdids.add(posId.toString())
                                }
                                // One matching range is enough, and breaking here keeps a position
                                // from being added once per overlapping range. A pos_id repeated
                                // in offline_ads is still added again.
                                break@lp
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtils.logError(e, StringBuilder("#getOfflinePosIdsConfig "), "MadsConfig")
            }
            // Priority ids that are currently active move to the front in priority order, and
            // inactive ones are dropped by retainAll. Example: priority ["7","3"] with active
            // positions 3, 5 and 7 gives nextOffline [3, 7] and offlineAdids [5]; offlineList
            // keeps ["7","3"], so the result is ["7","3","5"].
            if (!nextOffline.isEmpty()) {
                Arrays.toString(nextOffline.toArray())
                offlineList.retainAll(nextOffline) // 本次可用配置
                offlineAdids.addAll(0, offlineList) // 本次可用的配置->放列表最前面
            }
            Arrays.toString(offlineAdids.toArray())
            return offlineAdids
        }

        /**
         * 读取超时
         */
        @JvmStatic
        fun getReadTimeout(): Int {
            // Returns 60000 when the config is empty, does not parse or lacks read_timeout. A
            // read_timeout that is present but not numeric also falls back to 60000 through
            // optInt.
            try {
                val config = ConfigReader.read(AppContext.context, "mads_config")
                if (TextUtils.isEmpty(config)) {
                    return 60000
                }
                val configObject = JSONObject(config)
                if (configObject.has("read_timeout")) {
                    return configObject.optInt("read_timeout", 60000)
                }
            } catch (e: Exception) {
                a_2.h("MadsConfig", e)
            }
            return 60000
        }

        /**
         * @param indent 设置为0返回压缩格式,非0 表示格式化缩进,数字表示缩进空格数
         */
        @JvmStatic
        fun formatJsonArray(jsonArray: JSONArray, indent: Int = 0): String {
            // Both branches copy through JsonFormatter with the same second argument. Only the
            // toString call differs: compact with no argument, and indented by the given number of
            // spaces otherwise.
            return if (indent == 0) {
                JsonFormatter(0, 1).copyArray(jsonArray, 1).toString()
            } else {
                JsonFormatter(indent, 1).copyArray(jsonArray, 1).toString(indent)
            }
        }

        /**
         * @param indent 设置为0返回压缩格式,非0 表示格式化缩进,数字表示缩进空格数
         */
        @JvmStatic
        fun formatJsonObject(json: JSONObject, indent: Int = 0): String {
            // Same split as formatJsonArray, applied to a copy of an object.
            return if (indent == 0) {
                JsonFormatter(0, 1).copyObject(json, 1).toString()
            } else {
                JsonFormatter(indent, 1).copyObject(json, 1).toString(indent)
            }
        }

        /**
         * Maps the caller's flags onto JavaTypeAttributes with flexibility fixed to INFLEXIBLE.
         * The constructor takes isRaw before isForAnnotationParameter, which is the reverse of
         * this method's parameter order.
         */
        @JvmStatic
        fun newTypeUsageParams(
            howThisTypeIsUsed: TypeUsage,
            isForAnnotationParameter: Boolean = false,
            isRaw: Boolean = false,
            typeParameter: TypeParameterDescriptor? = null
        ): JavaTypeAttributes {
            // typeSet is null when no typeParameter is given.
            val typeSet = typeParameter?.run { setOf(this) }
            // 第2个与第6个参数使用默认值
            return JavaTypeAttributes(howThisTypeIsUsed, kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility.INFLEXIBLE, isRaw, isForAnnotationParameter, typeSet, null)
        }

        /**
         * 是否启用 Mraid 跳转内置浏览器
         */
        @JvmStatic
        fun isMraidBrowserEnabled(): Boolean {
            // Defaults to true: an empty config, a missing mraid_browser key and a parse error all
            // leave it enabled.
            try {
                val config = ConfigReader.read(AppContext.context, "mads_config")
                if (!TextUtils.isEmpty(config)) {
                    val jsonObject = JSONObject(config)
                    return jsonObject.optBoolean("mraid_browser", true)
                }
            } catch (e: Exception) {
                a_2.h("MadsConfig", e)
            }
            return true
        }

        /**
         * 是否启用gzip请求
         */
        @JvmStatic
        fun isGzipRequestEnabled(): Boolean {
            // Off unless gzip_request is explicitly true in mads_config; every failure path
            // returns false.
            try {
                val config = ConfigReader.read(AppContext.context, "mads_config")
                if (TextUtils.isEmpty(config)) {
                    return false
                }
                val configObject = JSONObject(config)
                return configObject.optBoolean("gzip_request", false)
            } catch (e: Exception) {
                a_2.h("MadsConfig", e)
            }
            return false
        }

        /**
         * 获取频控判断的时间间隔
         */
        @JvmStatic
        fun getDetermineFrequencyTime(): Int {
            // The default 100 is stored before reading. A missing or broken config is therefore
            // cached as 100 too, and mads_config is not read again while the field stays non-null.
            if (determineFrequencyCache == null) {
                determineFrequencyCache = 100
                try {
                    val config = ConfigReader.read(AppContext.context, "mads_config")
                    if (!TextUtils.isEmpty(config)) {
                        val configObject = JSONObject(config)
                        determineFrequencyCache = configObject.optInt("determine_frequency_time", 100)
                    }
                } catch (e: Exception) {
                    a_2.h("MadsConfig", e)
                }
            }
            return determineFrequencyCache!!
        }

        /**
         * 获取离线按广告位填充的数量
         */
        @JvmStatic
        fun getOfflineAdCount(posId: Int): Int {
            // The read sits outside the try, so an exception from ConfigReader.read is not caught
            // here.
            val config = ConfigReader.read(AppContext.context, "ad_advance_info")
            if (TextUtils.isEmpty(config)) {
                return 1
            }
            try {
                val jsonObject = JSONObject(config)
                // The key is per position, for example "ad_offline_count_12" for posId 12. getInt
                // throws on a non-numeric value, and the catch turns that into the default 1.
                if (jsonObject.has("ad_offline_count_" + posId.toString())) {
                    return jsonObject.getInt("ad_offline_count_" + posId.toString())
                }
            } catch (e: Exception) {
                a_2.h("MadsConfig", e)
            }
            return 1
        }

        /**
         * 获取计费最小显示时间
         */
        @JvmStatic
        fun getImpressionMinTime(): Int {
            // The value is resolved in this order: 100, raised to 1000 when effective_show is on,
            // then replaced by impression_min_time if that key is present. Example: effective_show
            // true with no impression_min_time gives 1000, while impression_min_time 500 gives 500
            // either way.
            if (impressionMinTimeCache == null) {
                impressionMinTimeCache = 100
                // Calling isEffectiveShow also fills its own cache, so both values are fixed
                // together on first use.
                if (isEffectiveShow()) {
                    impressionMinTimeCache = 1000
                }
                try {
                    //配置
                    val config = ConfigReader.read(AppContext.context, "mads_config")
                    if (!TextUtils.isEmpty(config)) {
                        val configObject = JSONObject(config)
                        impressionMinTimeCache = configObject.optInt("impression_min_time", impressionMinTimeCache!!)
                    }
                } catch (e: Exception) {
                    a_2.h("MadsConfig", e)
                }
            }
            return impressionMinTimeCache!!
        }

        @JvmStatic
        fun isEffectiveShow(): Boolean {
            // Cached like the other values: false is stored first and kept if the config is empty
            // or fails to parse.
            if (effectiveShowCache == null) {
                effectiveShowCache = false
                try {
                    //配置
                    val config = ConfigReader.read(AppContext.context, "mads_config")
                    if (!TextUtils.isEmpty(config)) {
                        val configObject = JSONObject(config)
                        effectiveShowCache = configObject.optBoolean("effective_show", effectiveShowCache!!)
                    }
                } catch (e: Exception) {
                    a_2.h("MadsConfig", e)
                }
            }
            return effectiveShowCache!!
        }

        /**
         * 按钮最大显示字数
         */
        @JvmStatic
        fun getBtnCharactersCount(): Int {
            // Not cached, so every call parses mads_config again. 15 is the fallback for an empty
            // config, a missing key or an error.
            try {
                val config = ConfigReader.read(AppContext.context, "mads_config")
                if (TextUtils.isEmpty(config)) {
                    return 15
                }
                val configObject = JSONObject(config)
                return configObject.optInt("btn_characters_count", 15)
            } catch (e: Exception) {
                a_2.h("MadsConfig", e)
            }
            return 15
        }

        /**
         * 允许启用联盟预加载AD
         */
        @JvmStatic
        fun isAllowStatsMadsPreload(): Boolean {
            // Off by default; only allow_stats_mads_preload set to true enables it.
            try {
                val config = ConfigReader.read(AppContext.context, "mads_config")
                if (!TextUtils.isEmpty(config)) {
                    val jsonObject = JSONObject(config)
                    return jsonObject.optBoolean("allow_stats_mads_preload", false)
                }
            } catch (e: Exception) {
                a_2.h("MadsConfig", e)
            }
            return false
        }

        /**
         * A null array and a zero-length array both count as having no items.
         */
        @JvmStatic
        fun hasItems(array: IntArray?) = array?.isNotEmpty() == true

        @JvmStatic
        fun isPositive(value: Int) = value > 0

        @JvmStatic
        fun isNonZero(value: Int) = value != 0

        @JvmStatic
        fun hasMultipleFormatArgs(format: String): Boolean {
            // A match is a percent sign followed by a run without percent signs that ends in a
            // digit, so it cannot cross another percent sign. "%1$s of %2$d" matches "%1" and "%2"
            // and returns true. "%s of %d" has no digit after either sign and returns false, and
            // "%%" never matches.
            val pattern = Pattern.compile("%[^%]*\\d")
            val matcher = pattern.matcher(format)
            var count = 0
            while (matcher.find()) count++
            return count >= 2
        }

        @JvmStatic
        fun isNotEmpty(str: String?) = !TextUtils.isEmpty(str)

        @JvmStatic
        fun compareBooleans(a: Boolean, b: Boolean): Int {
            // Orders false before true: (true, false) gives 1, (false, true) gives -1, and equal
            // values give 0.
            return when {
                a == b -> 0
                a -> 1
                else -> -1
            }
        }

        /**
         * The returned continuation has not started and is not wrapped by any interceptor.
         * Resuming it with Unit runs the lambda, and its result or exception is delivered to
         * completion.
         */
        @JvmStatic
        fun createCoroutineFromSuspend(
            suspendLambda: suspend () -> Any,
            completion: Continuation<Any>
        ): Continuation<Unit> {
            if (suspendLambda is CoroutineStackFrame) {
                return suspendLambda.createCoroutineUnintercepted(completion)
            }
            val context = completion.context
            return if (context === EmptyCoroutineContext)
                suspendLambda.createCoroutineUnintercepted(completion)
            else
                suspendLambda.createCoroutineUnintercepted(completion)
        }

        /**
         * Works like createCoroutineFromSuspend, except that value becomes the receiver of block
         * when the coroutine starts.
         */
        @JvmStatic
        fun createCoroutineWithValue(
            block: suspend Any?.() -> Any,
            value: Any?,
            completion: Continuation<Any>
        ): Continuation<Unit> {
            if (block is CoroutineStackFrame) {
                return block.createCoroutineUnintercepted(value, completion)
            }
            val context = completion.context
            return if (context === EmptyCoroutineContext)
                block.createCoroutineUnintercepted(value, completion)
            else
                block.createCoroutineUnintercepted(value, completion)
        }

        /**
         * Returns the continuation wrapped by the interceptor found in its context, so resuming it
         * runs on that dispatcher. If the context has no interceptor, the continuation comes back
         * unchanged.
         */
        @JvmStatic
        fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> {
            val impl = continuation as? Continuation<Any?>
            return impl?.intercepted() ?: continuation
        }

        @JvmStatic
        fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
            // Computed in double precision through hypot, which avoids overflow of the squared
            // terms, and then narrowed to Float.
            return hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()
        }

        @JvmStatic
        fun maxDistanceToCorners(x: Float, y: Float, left: Float, top: Float, right: Float, bottom: Float): Float {
            // Example: the point (0,0) against left 0, top 0, right 10, bottom 5 gives corner
            // distances 0, 10, about 11.18 and 5, so bottomRight wins. The comparisons are strict,
            // so on a tie the later corner in the order topRight, bottomRight, bottomLeft is
            // returned, with the same value.
            val topLeft = distance(x, y, left, top)
            val topRight = distance(x, y, right, top)
            val bottomRight = distance(x, y, right, bottom)
            val bottomLeft = distance(x, y, left, bottom)

            return when {
                topLeft > topRight && topLeft > bottomRight && topLeft > bottomLeft ->
                    topLeft

                topRight > bottomRight && topRight > bottomLeft ->
                    topRight

                bottomRight > bottomLeft ->
                    bottomRight

                else ->
                    bottomLeft
            }
        }

        @JvmStatic
        fun lerp(start: Float, end: Float, amount: Float): Float {
            // An amount of 0 gives start and 1 gives end; for example, lerp(10, 20, 0.25) = 12.5.
            // The amount is not clamped, so values outside 0..1 extrapolate.
            return start * (1 - amount) + end * amount
        }

        @JvmStatic
        fun createColorFilter(context: Context, @ColorRes id: Int): ColorFilter? {
            // SRC_ATOP paints the resolved color over the drawn pixels and keeps their alpha,
            // tinting a drawable to one color. The result is nullable because the compat call
            // returns null when the blend mode has no equivalent on the running API level.
            return BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(context, id),
                BlendModeCompat.SRC_ATOP
            )
        }


        /**
         * 连接超时
         */
        @JvmStatic
        fun getConnectTimeout(): Int {
            // Same pattern as getReadTimeout, with 30000 as the fallback.
            try {
                val config = ConfigReader.read(AppContext.context, "mads_config")
                if (TextUtils.isEmpty(config)) {
                    return 30000
                }
                val configObject = JSONObject(config)
                if (configObject.has("connect_timeout")) {
                    return configObject.optInt("connect_timeout", 30000)
                }
            } catch (e: Exception) {
                a_2.h("MadsConfig", e)
            }
            return 30000
        }

        /**
         * 重试间隔时间,默认 10000
         */
        @JvmStatic
        fun getRetryDelay(): Int {
            // The config read sits outside the try, so only JSON parsing errors are turned into
            // the 10000 default.
            val config = ConfigReader.read(AppContext.context, "mads_config")
            if (TextUtils.isEmpty(config)) {
                return 10000
            }
            try {
                return JSONObject(config).optInt("retry_delay", 10000)
            } catch (e: Exception) {
                a_2.h("MadsConfig", e)
                return 10000
            }
        }

        /**
         * 获取开拍屏获取点击配置
         */
        @JvmStatic
        fun getSplashClickConfig(): ArrayList<Boolean> {
            // All three flags stay true unless splash_click_config is exactly three characters
            // long, and each character must be 1 for its flag to stay true. Example: "101" gives
            // [true, false, true], while "11" or "1111" keep all three true.
            val list = ArrayList<Boolean>()
            list.add(true)
            list.add(true)
            list.add(true)
            try {
                val config = ConfigReader.read(AppContext.context, "mads_config")
                if (TextUtils.isEmpty(config)) {
                    return list
                }
                val configObject = JSONObject(config)
                var splashClickConfig = configObject.optString("splash_click_config", "111")
                val buf = StringBuilder(splashClickConfig)
                if (buf.length == 3) {
                    // The flags are set one at a time, so a non-digit stops the work partway. With
                    // "1x0", the first flag is set to true, the parse throws on x, and the last
                    // two keep their default true.
                    list[0] = buf.substring(0, 1).toInt() == 1
                    list[1] = buf.substring(1, 2).toInt() == 1
                    list[2] = buf.substring(2, 3).toInt() == 1
                }
            } catch (e: Exception) {
                LogUtils.logError(e, StringBuilder("#getSplashClickConfig "), "MadsConfig")
            }

            return list
        }

        /**
         * 是否启用缓存广告
         */
        @JvmStatic
        fun isCacheAdEnabled(context: Context): Boolean {
            // Unlike the other readers, this one uses the caller's context rather than AppContext.
            // It returns false when the string is empty, does not parse or lacks cache_ad_enable.
            val config = ConfigReader.read(context, "ad_advance_info")
            try {
                if (TextUtils.isEmpty(config)) {
                    return false
                }
                val jsonObject = JSONObject(config)
                if (jsonObject.has("cache_ad_enable")) {
                    return jsonObject.optBoolean("cache_ad_enable", false)
                }
            } catch (e: Exception) {
                a_2.h("MadsConfig", e)
            }
            return false
        }

        @JvmStatic
        fun rsaEncrypt(data: ByteArray?, publicKey: String): ByteArray? {
            return try {
                if (data != null) {
                    // publicKey must be the Base64 of an X.509 SubjectPublicKeyInfo DER encoding;
                    // any other input throws, and the method returns null.
                    val buffer = Base64.decode(publicKey, Base64.DEFAULT)
                    val keySpec = X509EncodedKeySpec(buffer)
                    val keyFactory = KeyFactory.getInstance("RSA")
                    val keyPublic = keyFactory.generatePublic(keySpec) as RSAPublicKey
                    // PKCS#1 v1.5 padding takes 11 bytes, so data can be at most the modulus size
                    // minus 11, for example 245 bytes for a 2048-bit key. Longer input throws in
                    // doFinal, and the method returns null.
                    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                    cipher.init(Cipher.ENCRYPT_MODE, keyPublic)
                    cipher.doFinal(data)
                } else null
            } catch (e: Exception) {
                val msg = "can not support RSAEncrypt!"
                a_2.b("RSA", msg, e)
                null
            }
        }

        /**
         * 获取计费最小显示百分比
         */
        @JvmStatic
        fun getImpressionMinPercentage(): Int {
            // 50 is cached before reading, so a failure fixes the value at 50 for as long as the
            // field is non-null.
            if (impressionMinPercentageCache == null) {
                impressionMinPercentageCache = 50
                try {
                    //配置
                    val config = ConfigReader.read(AppContext.context, "mads_config")
                    if (!TextUtils.isEmpty(config)) {
                        val configObject = JSONObject(config)
                        impressionMinPercentageCache = configObject.optInt("impression_min_percentage", impressionMinPercentageCache!!)
                    }
                } catch (e: Exception) {
                    a_2.h("MadsConfig", e)
                }
            }
            return impressionMinPercentageCache!!
        }

        /**
         * 获取广告填充的个数
         */
        @JvmStatic
        fun getAdCount(posId: Int): Int {
            // The lookup order is ad_count_<posId>, then the shared ad_count, then 1. Example:
            // with {"ad_count_5":3,"ad_count":2}, posId 5 gives 3 and posId 6 gives 2.
            val config = ConfigReader.read(AppContext.context, "ad_advance_info")
            if (TextUtils.isEmpty(config)) {
                return 1
            }
            try {
                val jsonObject = JSONObject(config)
                if (jsonObject.has("ad_count_" + posId.toString())) {
                    return jsonObject.getInt("ad_count_" + posId.toString())
                }
                return jsonObject.optInt("ad_count", 1)
            } catch (e: Exception) {
                a_2.h("MadsConfig", e)
            }
            return 1
        }
    }
}
