/*
 * Throttles two display strategies, labelled bat and pc, by enforcing a shared minimum gap between
 * showings. Each strategy gets a CountLimitRecorder, built lazily from a settings class and a
 * labels class. The settings class supplies an interval from the session config and a daily limit
 * of 50. The labels class feeds the recorder key strings held on BatEnv. A strategy asks its
 * recorder for a record key, looks up the stored record and reports its last-show time, or 0 when
 * none is found. checkIntervalPassed checks bat, then pc, and throws on the first one shown too
 * recently.
 */
package app.scenes.trigger.bat

import Ooooo.o0O0oo00.o0O0oo00.o0OOOooo.o0O0oo00.o0O0oOoO
import Ooooo.o0O0oo00.o0O0oo00.o0OOOooo.o0O0oo00.oO0o0OO0
import com.tz.gg.pipe.AdsException
import app.lazy.codec.ByteDecoder
import app.config.store.ConfigHolder
import app.deeplink.CountLimitRecorder
import app.core.data.db.RecordStore
import app.core.data.log.LogFactory
import common.strings.StringDecoder
import app.text.decode.ByteArrayStringDecoder
import app.text.builder.TextBuilder
import kotlin.math.abs

internal object BatEnv {

    /**
     * Like the other key fields, this is computed once, when the object is first initialised.
     */
    val batCountKey: String = byteArrayOf().let { ByteDecoder.decode(it, 215); String(it, Charsets.UTF_8) }

    val batDayCountKey: String = byteArrayOf().let { TextBuilder.build(it, 91, it, Charsets.UTF_8) }

    val batDisplayKey: String = byteArrayOf().let { TextBuilder.build(it, 144, it, Charsets.UTF_8) }

    val batTimeKey: String = byteArrayOf().let { TextBuilder.build(it, 164, it, Charsets.UTF_8) }

    val batPendingCountKey: String = byteArrayOf().let { TextBuilder.build(it, 179, it, Charsets.UTF_8) }

    val pcCountKey: String = byteArrayOf().let { TextBuilder.build(it, 226, it, Charsets.UTF_8) }

    val pcDayCountKey: String = byteArrayOf().let { TextBuilder.build(it, 112, it, Charsets.UTF_8) }

    val pcDisplayKey: String = byteArrayOf().let { TextBuilder.build(it, 76, it, Charsets.UTF_8) }

    val pcTimeKey: String = byteArrayOf().let { TextBuilder.build(it, 165, it, Charsets.UTF_8) }

    val batStrategy: BatStrategy = BatStrategy()

    val pcStrategy: PcStrategy = PcStrategy()

    // Throws when either strategy was shown within the configured interval.
    suspend fun checkIntervalPassed() {
        val extra = ConfigHolder.session?.getExtraList()
        // The threshold is in seconds. With no session or no value it falls back to 120, giving
        // 120000 ms.
        val intervalMs = (extra?.impressionCounterThreshold ?: 120L) * 1000L

        val lastBatShow = batStrategy.getLastShowTime()
        // abs makes a stored time that is ahead of the clock count as recent too. Example: shown
        // 30 s ago gives 30000 < 120000, so this throws. A missing record yields 0, so the gap is
        // the whole epoch time and the check passes.
        if (abs(System.currentTimeMillis() - lastBatShow) < intervalMs) {
            val builder = StringBuilder().append(ByteArrayStringDecoder.decode(byteArrayOf(), 31))
            // Chained XOR decode of the message suffix
            val bs = byteArrayOf()
            // Walking from the end keeps bs[i - 1] unmodified at the moment it is combined into
            // bs[i].
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 0xF3).toByte()
            val ctx = builder.append(String(bs, Charsets.UTF_8)).append(' ').append(intervalMs).toString()
            // Error code 1025 carries the message plus the interval in milliseconds. Throwing here
            // means the pc check never runs.
            throw AdsException(1025, ctx)
        }
        val lastPcShow = pcStrategy.getLastShowTime()
        if (abs(System.currentTimeMillis() - lastPcShow) < intervalMs) {
            val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 182))
            // Chained XOR decode of the message suffix
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 0xEA).toByte()
            val ctx = builder.append(String(bs, Charsets.UTF_8)).append(' ').append(intervalMs).toString()
            throw AdsException(1025, ctx)
        }
    }

    /**
     * Reads bat's last-show time through batSettingsLazy's record key and stores bat's pending
     * count.
     */
    class BatStrategy {
        suspend fun getLastShowTime(): Long {
            // Reading value builds the bat recorder on first use.
            val lastShowTimeKey = batSettingsLazy.value.keys.getRecordKey()
            val repo = RecordStore.getRepository().observe(lastShowTimeKey)
            val settings = oO0o0OO0(repo) ?: return 0

            return settings.lastShowTimeMillis
        }

        /**
         * Returns the count it was given, not a value read back from storage.
         */
        suspend fun setPendingCount(count: Int): Int {

            val repository = RecordStore.getRepository()

            o0O0oOoO(repository.setCount(batPendingCountKey, count))

            return count
        }
    }

    class PcStrategy {
        suspend fun getLastShowTime(): Long {

            val lastShowTimeKey = pcSettingsLazy.value.keys.getRecordKey()

            val repo = RecordStore.getRepository().observe(lastShowTimeKey)
            val settings = oO0o0OO0(repo) ?: return 0

            return settings.lastShowTimeMillis
        }
    }

    /**
     * Kotlin's lazy builds this once, on first access to value, pairing BatSettings with BatLabels
     * and a logger.
     */
    val batSettingsLazy: Lazy<CountLimitRecorder> = lazy {
        CountLimitRecorder(BatSettings(), BatLabels(), LogFactory.create(StringDecoder.decode(byteArrayOf(), 196)))
    }

    val pcSettingsLazy: Lazy<CountLimitRecorder> = lazy {
        CountLimitRecorder(PcSettings(), PcLabels(), LogFactory.create(ByteArrayStringDecoder.decode(byteArrayOf(), 13)))
    }

    /**
     * The interval in seconds comes from courseUnlockConfig, or 60 when the session or the value
     * is missing.
     */
    class BatSettings : CountLimitRecorder.DefaultCountLimitConfig() {
        override fun getIntervalSeconds(): Long {
            val gap = ConfigHolder.session?.getExtraList()?.courseUnlockConfig ?: 60L
            return gap
        }

        override fun getDailyLimit(): Int = 50

        override fun getGroupKey(): String = ""
    }

    class PcSettings : CountLimitRecorder.DefaultCountLimitConfig() {
        override fun getIntervalSeconds(): Long {
            // Uses the same 60-second fallback, read from profileUpdateInterval instead.
            val gap = ConfigHolder.session?.getExtraList()?.profileUpdateInterval ?: 60L
            return gap
        }
        override fun getDailyLimit(): Int = 50
        override fun getGroupKey(): String = ""
    }

    /**
     * Hands the bat key strings to the recorder, so bat counts and times are stored apart from
     * PcLabels' pc keys.
     */
    class BatLabels : CountLimitRecorder.BaseCountRepository() {
        override fun getCountKey(): String = BatEnv.batCountKey
        override fun getDayCountKey(): String = BatEnv.batDayCountKey
        override fun getTimeKey(): String = BatEnv.batTimeKey
        override fun getDisplayKeyValue(): String = BatEnv.batDisplayKey
    }

    class PcLabels : CountLimitRecorder.BaseCountRepository() {
        override fun getCountKey(): String = BatEnv.pcCountKey
        override fun getDayCountKey(): String = BatEnv.pcDayCountKey
        override fun getTimeKey(): String = BatEnv.pcTimeKey
        override fun getDisplayKeyValue(): String = BatEnv.pcDisplayKey
    }
}
