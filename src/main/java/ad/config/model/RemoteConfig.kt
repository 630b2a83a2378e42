/*
 * Holds a remote configuration that Gson fills from JSON, mapping short `@SerializedName` keys
 * onto route-rule lists, URLs, texts and string values, many of which start from decoder-produced
 * defaults. The numeric and boolean views are read from these string fields. Properties backed by
 * `LazyLong` or `LazyConfigValue` parse a field on first read, and `LazyLong` takes its default
 * from `TimeoutCallable`. `eventCodeNumber` and `RouteRule.routeLevel` store their parsed result
 * in transient fields, where -1 means "not parsed yet". The `has*` flags and retry counts are
 * worked out again on every read. All derived state is transient, so Gson neither writes nor reads
 * it.
 */
package ad.config.model

import app.common.core.util.cache.delegate.LazyConfigValue
import app.strings.builder.codec.BuilderStringDecoder
import app.strings.bytes.codec.core.ByteArrayStringDecoder
import java.util.concurrent.Callable
import com.google.gson.annotations.SerializedName
import text.decoder.StringDecoder

/**
 * 远程配置模型。
 */
class RemoteConfig {

    /**
     * Stays null when the key is missing from the JSON, so callers must handle a null list as well
     * as an empty one.
     */
    @SerializedName("m")
    var remotePrimaryRoutes: List<RouteRule>? = null

    @SerializedName("o")
    var remotePageUrl: String? = null

    @SerializedName("r")
    var remoteReportUrl: String? = null

    @SerializedName("p")
    var remotePathPrefix: String? = null

    @SerializedName("h")
    var remoteHostRoutes: List<RouteRule>? = null

    @SerializedName("l")
    var remoteListRoutes: List<RouteRule>? = null

    @SerializedName("i")
    var remoteInfoRoutes: List<RouteRule>? = null

    @SerializedName("q")
    var remoteQueryParam: String? = null

    @SerializedName("lotteStyleCtr")
    var lotteStyleConfig: LinkConfig? = null

    @SerializedName("n")
    var remoteNavRoutes: List<RouteRule>? = null

    @SerializedName("j")
    var remoteJumpRoutes: List<RouteRule>? = null

    @SerializedName("f2")
    var remoteFeedRoutes: List<RouteRule>? = null

    /**
     * Nullable, unlike most string fields, and read by both `eventCodeNumber` and
     * `TimeoutCallable`, so it also sets the default for every `LazyLong` property.
     */
    @SerializedName("e")
    var remoteEventCode: String? = ByteArrayStringDecoder.decode(byteArrayOf(), 140)

    @SerializedName("f")
    var remoteFallbackValue: String = ""

    /** remoteEventCode 解析后的缓存值；-1 表示尚未解析 */
    @Transient
    var openDelay: Long = -1L

    @SerializedName("g")
    var remoteGroupName: String = ""

    /**
     * Source text for `sourceKeyNumber`, which turns it into a Long of at least 1.
     */
    @SerializedName("k")
    var remoteSourceKey: String = StringDecoder.decode(byteArrayOf(), 96)

    @SerializedName("a4")
    var remoteAppKeyValue: String = StringDecoder.decode(byteArrayOf(), 43)

    @SerializedName("a5")
    var remoteRetryValueString: String = ByteArrayStringDecoder.decode(byteArrayOf(), 170)

    @SerializedName("a6")
    var remoteValue: String = ByteArrayStringDecoder.decode(byteArrayOf(), 21)

    @SerializedName("a7")
    var remoteComplianceFlag: String = ByteArrayStringDecoder.decode(byteArrayOf(), 212)

    @SerializedName("a8")
    var remoteUserIdValue: String = ByteArrayStringDecoder.decode(byteArrayOf(), 19)

    @SerializedName("a9")
    var remoteDeviceIdValue: String = ByteArrayStringDecoder.decode(byteArrayOf(), 65)

    /**
     * `homeUrlNumber`, `detailUrlNumber`, `sessionTokenNumber` and `subtitleNumber` parse this
     * field and the next two, plus `remoteSubtitle`, as Longs.
     */
    @SerializedName("s")
    var remoteHomeUrl: String = ByteArrayStringDecoder.decode(byteArrayOf(), 253)

    @SerializedName("t")
    var remoteDetailUrl: String = StringDecoder.decode(byteArrayOf(), 78)

    @SerializedName("u")
    var remoteSessionTokenValue: String = StringDecoder.decode(byteArrayOf(), 82)

    /**
     * Parsed by `apiKeyLimit`; `remoteClientSecret`, `remoteDeviceIdString` and `remoteButtonText`
     * feed `secretLimit`, `deviceLimit` and `buttonLimit` in the same way.
     */
    @SerializedName("v")
    var remoteApiKeyValue: String = StringDecoder.decode(byteArrayOf(), 141)

    @SerializedName("w")
    var remoteClientSecret: String = StringDecoder.decode(byteArrayOf(), 248)

    @SerializedName("x")
    var remoteDeviceIdString: String = ByteArrayStringDecoder.decode(byteArrayOf(), 150)

    @SerializedName("y")
    var remotePushToken: String = StringDecoder.decode(byteArrayOf(), 253)

    @SerializedName("z")
    var remoteRegionCode: String = ByteArrayStringDecoder.decode(byteArrayOf(), 180)

    @SerializedName("a1")
    var remoteDebugFlag: String = ByteArrayStringDecoder.decode(byteArrayOf(), 122)

    @SerializedName("b1")
    var remoteBannerUrl: String = ByteArrayStringDecoder.decode(byteArrayOf(), 69)

    @SerializedName("c1")
    var remoteAdSlotTag: String = ""

    /**
     * `rawRetryCount` reads this field, while `retryCount` reads `remoteRawConfig`.
     */
    @SerializedName("d1")
    var remoteConfigJson: String = ByteArrayStringDecoder.decode(byteArrayOf(), 247)

    @SerializedName("e1")
    var remoteRawConfig: String = StringDecoder.decode(byteArrayOf(), 186)

    @SerializedName("f1")
    var remoteFeatureFlags: String = StringDecoder.decode(byteArrayOf(), 153)

    @SerializedName("g1")
    var remoteTagName: String = ""

    @SerializedName("h1")
    var remoteTitleText: String = StringDecoder.decode(byteArrayOf(), 90)

    @SerializedName("i1")
    var remoteTrackingUrl: String = ByteArrayStringDecoder.decode(byteArrayOf(), 39)

    @SerializedName("j1")
    var remotePageSize: String = StringDecoder.decode(byteArrayOf(), 9)

    @SerializedName("a2")
    var remoteSubtitle: String = StringDecoder.decode(byteArrayOf(), 85)

    @SerializedName("a3")
    var remoteShareTitle: String = ByteArrayStringDecoder.decode(byteArrayOf(), 99)

    @SerializedName("b2")
    var remoteButtonText: String = StringDecoder.decode(byteArrayOf(), 39)

    @SerializedName("c2")
    var remoteClientSecretString: String = ByteArrayStringDecoder.decode(byteArrayOf(), 175)

    @SerializedName("d2")
    var remoteShareChannel: String = StringDecoder.decode(byteArrayOf(), 176)

    @SerializedName("e2")
    var remoteCloseText: String = ByteArrayStringDecoder.decode(byteArrayOf(), 153)

    @SerializedName("g2")
    var remoteSecretString: String = StringDecoder.decode(byteArrayOf(), 35)

    /** Further values by key, which the console shows. */
    var extraParams: Map<String, String>? = null

    /** The pop-ups' time window (hour, minute, second each), master switch and cool-down in seconds (`TaHandle`). */
    var startTime: String? = null
    var stopTime: String? = null
    var masterSwitch: Boolean? = null
    var cdValue: Long? = null

    /**
     * One route entry whose JSON-mapped fields are private and reached through properties;
     * `routeLevel` stores its parsed result in `remoteRouteLevelCache`.
     */
    class RouteRule {
        @SerializedName("path")
        private var remoteRouteUrlValue: List<String>? = null

        @SerializedName("k1")
        private var remoteRouteNameValue: String = ""

        @SerializedName("l1")
        private var remoteRouteUrl: String = ""

        @SerializedName("outNewsSw")
        private var remoteRuntimeFlag: String = ""

        @SerializedName("m1")
        private var remoteRouteLevelText: String = ""

        @SerializedName("close")
        private var remoteCloseTextValue: String? = ByteArrayStringDecoder.decode(byteArrayOf(), 42)

        /**
         * -1 marks "not parsed"; because the field is public, setting it to any other value makes
         * `routeLevel` return that value without reading `m1`.
         */
        @Transient
        var remoteRouteLevelCache: Int = -1

        var routeName: String
            get() = remoteRouteNameValue
            set(value) {
                remoteRouteNameValue = value
            }

        val routeUrl: String
            get() = remoteRouteUrl

        /** 将 m1 解析为整数并缓存；无法解析时保持 -1 */
        val routeLevel: Int
            get() {
                // m1 = "3" parses once and stores 3; m1 = "abc" or "-1" leaves -1, so parsing is
                // tried again on every read.
                if (remoteRouteLevelCache == -1) {
                    remoteRouteLevelText.toIntOrNull()?.let { remoteRouteLevelCache = it }
                }
                return remoteRouteLevelCache
            }

        val paths: List<String>?
            get() = remoteRouteUrlValue

        var closeTextValue: String?
            get() = remoteCloseTextValue
            set(value) {
                remoteCloseTextValue = value
            }

        val isClosed: Boolean
            get() {
                val closeText = remoteCloseTextValue
                // Yields false for a null or empty close text; otherwise the text must exactly
                // equal the decoded constant.
                return !closeText.isNullOrEmpty() &&
                    closeText == ByteArrayStringDecoder.decode(byteArrayOf(), 225)
            }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(ByteArrayStringDecoder.decode(byteArrayOf(), 115)).append(remoteRouteNameValue)
                .append(ByteArrayStringDecoder.decode(byteArrayOf(), 59)).append(remoteRouteUrl)
                .append(ByteArrayStringDecoder.decode(byteArrayOf(), 27)).append(remoteRouteUrlValue)
            // The builder holds the name, URL and path list, each after its own decoded label, and
            // `appendAndBuild` produces the final string from it.
            return BuilderStringDecoder.appendAndBuild(byteArrayOf(), 26, builder)
        }
    }

    @delegate:Transient
    val homeUrlNumber: Long by LazyLong(Callable<Long?> {
        remoteHomeUrl.takeIf {
            !it.isNullOrEmpty() && it != ByteArrayStringDecoder.decode(byteArrayOf(), 222)
        }?.toLongOrNull()
    })

    @delegate:Transient
    val detailUrlNumber: Long by LazyLong(Callable<Long?> {
        remoteDetailUrl.takeIf {
            !it.isNullOrEmpty() && it != ByteArrayStringDecoder.decode(byteArrayOf(), 91)
        }?.toLongOrNull()
    })

    @delegate:Transient
    val sessionTokenNumber: Long by LazyLong(Callable<Long?> {
        remoteSessionTokenValue.takeIf {
            !it.isNullOrEmpty() && it != StringDecoder.decode(byteArrayOf(), 153)
        }?.toLongOrNull()
    })

    @delegate:Transient
    val subtitleNumber: Long by LazyLong(Callable<Long?> {
        remoteSubtitle.takeIf {
            !it.isNullOrEmpty() && it != ByteArrayStringDecoder.decode(byteArrayOf(), 182)
        }?.toLongOrNull()
    })

    // 以空字符串为来源，取值恒为 null，始终回落到默认值
    @delegate:Transient
    val lazyEmptyLongA: Long by LazyLong(Callable<Long?> {
        "".takeIf {
            // `isNotEmpty()` on "" is false, so `&&` stops before the decoder call runs.
            it.isNotEmpty() && it != StringDecoder.decode(byteArrayOf(-56), 248)
        }?.toLongOrNull()
    })

    @delegate:Transient
    val lazyEmptyLongB: Long by LazyLong(Callable<Long?> {
        "".takeIf {
            it.isNotEmpty() && it != ByteArrayStringDecoder.decode(byteArrayOf(), 253)
        }?.toLongOrNull()
    })

    @delegate:Transient
    val lazyEmptyLongC: Long by LazyLong(Callable<Long?> {
        "".takeIf {
            it.isNotEmpty() && it != ByteArrayStringDecoder.decode(byteArrayOf(), 88)
        }?.toLongOrNull()
    })

    /**
     * Values below 1 are raised to 1: "0" or "-5" gives 1 and "8" gives 8, while an empty or
     * non-numeric text yields null and leaves the `IntDefault(50)` default in place.
     */
    @delegate:Transient
    val apiKeyLimit: Int by LazyConfigValue<Int>(IntDefault(50), Callable<Int?> {
        remoteApiKeyValue.takeIf { !it.isNullOrEmpty() }?.toIntOrNull()?.let { maxOf(it, 1) }
    })

    /**
     * Declared `var`, unlike `apiKeyLimit`, so it can also be assigned through the delegate; the
     * same holds for `secretLimit` and `buttonLimit`.
     */
    @delegate:Transient
    var deviceLimit: Int by LazyConfigValue<Int>(IntDefault(50), Callable<Int?> {
        remoteDeviceIdString.takeIf { !it.isNullOrEmpty() }?.toIntOrNull()?.let { maxOf(it, 1) }
    })

    @delegate:Transient
    var secretLimit: Int by LazyConfigValue<Int>(IntDefault(50), Callable<Int?> {
        remoteClientSecret.takeIf { !it.isNullOrEmpty() }?.toIntOrNull()?.let { maxOf(it, 1) }
    })

    @delegate:Transient
    var buttonLimit: Int by LazyConfigValue<Int>(IntDefault(50), Callable<Int?> {
        remoteButtonText.takeIf { !it.isNullOrEmpty() }?.toIntOrNull()?.let { maxOf(it, 1) }
    })

    /**
     * Same clamp as the Int limits but parsed as Long: "0" gives 1, and text that does not parse
     * leaves the `LongDefault(120L)` default.
     */
    @delegate:Transient
    val sourceKeyNumber: Long by LazyConfigValue<Long>(LongDefault(120L), Callable<Long?> {
        remoteSourceKey.takeIf { !it.isNullOrEmpty() }?.toLongOrNull()?.let { maxOf(it, 1L) }
    })

    /**
     * Parsed on every read with no caching and no lower bound: "5" gives 5, "-2" gives -2, and ""
     * or "x" gives 3.
     */
    val rawRetryCount: Int
        get() = remoteConfigJson.toIntOrNull() ?: 3

    val retryCount: Int
        get() = remoteRawConfig.toIntOrNull() ?: 3

    /**
     * Each `has*` flag decodes its constant again on every read and needs an exact, case-sensitive
     * match.
     */
    val hasFeatureFlags: Boolean
        get() = remoteFeatureFlags == StringDecoder.decode(byteArrayOf(), 225)

    val hasPageSize: Boolean
        get() = remotePageSize == ByteArrayStringDecoder.decode(byteArrayOf(), 29)

    val hasTrackingUrl: Boolean
        get() = remoteTrackingUrl == ByteArrayStringDecoder.decode(byteArrayOf(), 65)

    val hasPushToken: Boolean
        get() = remotePushToken == ByteArrayStringDecoder.decode(byteArrayOf(), 221)

    val hasDebugFlag: Boolean
        get() = remoteDebugFlag == ByteArrayStringDecoder.decode(byteArrayOf(), 3)

    val hasSecretString: Boolean
        get() = remoteSecretString == ByteArrayStringDecoder.decode(byteArrayOf(), 201)

    /** remoteEventCode 的数值，首次读取时解析并缓存，无法解析时为 0 */
    val eventCodeNumber: Long
        get() {
            // The value is parsed as an Int and then widened, so text outside the Int range, such
            // as "3000000000", stores 0. A parsed -1 is stored too and looks like "not parsed", so
            // it is parsed again on each read.
            if (openDelay == -1L) {
                val parsed = remoteEventCode?.toIntOrNull()
                openDelay = parsed?.toLong() ?: 0L
            }
            return openDelay
        }

    /** 默认值取自 remoteEventCode，无法解析时为 60 */
    inner class TimeoutCallable : Callable<Long> {
        /**
         * Reads `remoteEventCode` at call time on the outer instance: "30" gives 30, and a null or
         * empty value falls back to the decoded constant, then to 60 if that does not parse.
         * Unlike `eventCodeNumber`, the value is parsed directly as a Long.
         */
        override fun call(): Long {
            val value = remoteEventCode.takeIf { !it.isNullOrEmpty() }
            return (value ?: ByteArrayStringDecoder.decode(byteArrayOf(), 123)).toLongOrNull() ?: 60L
        }
    }

    /**
     * Inner, so each delegate gets its own `TimeoutCallable` bound to this `RemoteConfig`, and all
     * `LazyLong` properties share the same `remoteEventCode`-based default.
     */
    inner class LazyLong(callable: Callable<Long?>) : LazyConfigValue<Long>(TimeoutCallable(), callable)
}
