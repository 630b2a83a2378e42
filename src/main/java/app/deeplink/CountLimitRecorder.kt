/*
 * Decides whether something may be shown this time, using counters and timestamps kept in
 * DisplayCountStore. CountLimitRecorder reads its limits from a CountLimitConfig and its store
 * keys from a CountRepository. BaseCountRepository maps each repository call onto one store key,
 * and DefaultCountLimitConfig derives the interval, range and strategy from groupKey.
 * checkDisplayThisTime routes to a time-based or a count-based check. Unless isFirstImage is set,
 * each check also advances stored counters, so every call counts as an attempt.
 * isDailyShowCountAllow and isEnabledAfterInstall are separate gates, and incDailyShowCount
 * advances the count under displayKey.
 */
package app.deeplink

import app.base.lib.common.log.core.logger.Logger
import app.base.lib.common.storage.display.DisplayCountRecord
import app.base.lib.common.storage.display.dao.DisplayCountStore
import app.config.store.ConfigHolder
import app.deeplink.core.data.install.InstallInfo
import app.util.builder.text.DecodingAppender
import app.util.strings.codec.xor.ByteArrayStringDecoder
import textcodec.runtime.StringCodec
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import java.util.Calendar
import kotlin.math.abs

class CountLimitRecorder(
    private val config: CountLimitConfig,
    private val repository: CountRepository,
    private val logger: Logger
) {
    suspend fun incDailyShowCount(isFirstImage: Boolean) {
        val key = repository.displayKey
        // A first image restarts the stored count, so it becomes 1; otherwise the stored value,
        // defaulting to 0, is read and written back plus one.
        val count = if (isFirstImage) 0 else DisplayCountStore.dao().getInt(key, 0).await()
        DisplayCountStore.dao().putInt(key, count + 1).await()
    }

    suspend fun isDailyShowCountAllow(): Boolean {
        val dailyLimit = config.dailyLimit
        // A zero or negative limit switches the daily gate off.
        if (dailyLimit <= 0) return true

        val displayKey = repository.displayKey.takeUnless { it.isNullOrEmpty() } ?: return true

        val displayCountInfo = DisplayCountStore.dao().query(displayKey)
            .defaultIfEmpty(DisplayCountRecord(""))
            .await()

        // A record with date 0, including the default record used when nothing is stored, counts
        // as zero shows today.
        val dailyTimes = displayCountInfo.run { if (date != 0L) showCount else 0 }

        // The comparison is strict: with dailyLimit 3, a count of 3 still passes and only 4 or
        // more is refused.
        if (dailyTimes > dailyLimit) {
            // A lastShowTime under 1000 ms is treated as never set and lets the show through.
            if (displayCountInfo.lastShowTime >= 1000L) {
                val now = Calendar.getInstance()
                val last = Calendar.getInstance()
                now.timeInMillis = System.currentTimeMillis()
                last.timeInMillis = displayCountInfo.lastShowTime
                // Only the day-of-year fields are compared, so any difference in calendar day
                // counts as a new day.
                if (now.get(Calendar.DAY_OF_YEAR) != last.get(Calendar.DAY_OF_YEAR)) {
                    // a new day started: reset the stored count in the background
                    GlobalScope.launch {
                        // The reset runs in GlobalScope without being awaited, so this call
                        // returns true before the store write has finished.
                        DisplayCountStore.dao().putInt(displayKey, 0).await()
                        val bs = byteArrayOf()
                        for (i in bs.size - 1 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        if (bs.isNotEmpty()) bs[0] = (202 xor bs[0].toInt()).toByte()
                        logger.info(String(bs, Charsets.UTF_8))
                    }
                    return true
                }
            } else {
                return true
            }

            // chained-XOR encoded message prefix
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 129).toByte()
            logger.info("${String(bs, Charsets.UTF_8)} $dailyTimes${ByteArrayStringDecoder.decode(byteArrayOf(), 87)}$dailyLimit")
            // Same day and over the limit: the show is refused.
            return false
        }
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 129).toByte()
        logger.info("${String(bs, Charsets.UTF_8)} $dailyTimes${ByteArrayStringDecoder.decode(byteArrayOf(), 249)}$dailyLimit")
        return true
    }

    suspend fun isEnabledAfterInstall(): Boolean {
        // A zero or negative intervalSeconds makes the run block return true from the whole
        // function, so there is no wait after install.
        val timeoutInSeconds = config.intervalSeconds.takeIf { it > 0 } ?: run {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (200 xor bs[0].toInt()).toByte()
            logger.debug(String(bs, Charsets.UTF_8))
            return true
        }
        return InstallInfo.installTime()
            .map { installTime ->
                val elapsedSeconds = abs(System.currentTimeMillis() - installTime) / 1000L
                val passed = elapsedSeconds > timeoutInSeconds
                if (!passed) {
                    logger.debug("${StringCodec.decode(byteArrayOf(), 3)}$timeoutInSeconds${ByteArrayStringDecoder.decode(byteArrayOf(), 158)}$elapsedSeconds")
                }
                passed
            }
            .onErrorReturnItem(true)
            .await()
    }

    suspend fun checkDisplayThisTimeCountStrategy(isFirstImage: Boolean): Boolean {
        // min is the number of attempts needed before anything is shown, and max sets the spacing
        // between shows.
        val (min, max) = config.frequencyRange

        // Read before the increment below, so the first attempt sees 0.
        val currentTimeoutCount = repository.getCurrentDisplayCount()
        if (!isFirstImage) {
            repository.storeDisplayCount(currentTimeoutCount + 1)
        }
        val displayCount = repository.getDisplayCount()

        val builder = StringBuilder()
        builder.append(min)
        DecodingAppender.appendSeparatorAndValue(byteArrayOf(-56, -24), 228, builder, max)
        DecodingAppender.appendLabelAndValue(byteArrayOf(), 73, builder, currentTimeoutCount)
        logger.info(builder.append(ByteArrayStringDecoder.decode(byteArrayOf(), 146)).append(displayCount).append(']').toString())

        // With min 2, attempts that see counts 0 and 1 are refused, and the third attempt
        // proceeds.
        if (currentTimeoutCount < min) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (251 xor bs[0].toInt()).toByte()
            logger.warn("${String(bs, Charsets.UTF_8)} $min:$currentTimeoutCount")
            return false
        }

        if (!isFirstImage) {
            // The stored count advances, but the test below uses the value read before that write.
            repository.setDisplayCount(displayCount + 1)
        }
        // With max 2, displayCount 0 shows, 1 and 2 are skipped, and 3 shows again, which gives
        // one show every max+1 passing attempts; a max of 0 or less shows every time.
        if (max > 0 && displayCount % (max + 1) != 0) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (236 xor bs[0].toInt()).toByte()
            logger.warn("${String(bs, Charsets.UTF_8)} $max:$displayCount")
            return false
        }
        return true
    }

    suspend fun checkDisplayThisTimeTimeStrategy(isFirstImage: Boolean): Boolean {
        // groupKey is read as seconds; a non-numeric key gives 0 ms, and because abs(...) is never
        // negative, the interval check then never refuses.
        val intervalMillis = (config.groupKey.toLongOrNull() ?: 0L) * 1000L
        val currentCount = repository.getCurrentDisplayCount()
        if (!isFirstImage) {
            repository.storeDisplayCount(currentCount + 1)
        }
        // An unset time reads as 0, which makes the interval the full current epoch time, so the
        // first show passes.
        val prevDisplayTime = repository.getPreviousDisplayTime()

        val interval = abs(System.currentTimeMillis() - prevDisplayTime)

        // For example, groupKey "30" gives 30000 ms, so a show 10000 ms after the previous one is
        // refused.
        if (interval < intervalMillis) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (137 xor bs[0].toInt()).toByte()
            logger.warn("${String(bs, Charsets.UTF_8)}${ByteArrayStringDecoder.decode(byteArrayOf(), 112)}$interval${ByteArrayStringDecoder.decode(byteArrayOf(), 237)}$intervalMillis]")
            return false
        }

        val displayCount = repository.getDisplayCount()
        if (!isFirstImage) {
            repository.setDisplayCount(displayCount + 1)
        }
        if (!isFirstImage) {
            // Passing 0 makes setPreviousDisplayTime store the current time, which starts the next
            // interval.
            repository.setPreviousDisplayTime(0L)
        }

        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (196 xor bs[0].toInt()).toByte()
        val builder = StringBuilder()
        builder.append(String(bs, Charsets.UTF_8))
        builder.append(ByteArrayStringDecoder.decode(byteArrayOf(), 54))
        builder.append(interval)
        builder.append(ByteArrayStringDecoder.decode(byteArrayOf(), 182))
        builder.append(intervalMillis)
        DecodingAppender.appendLabelAndValue(byteArrayOf(), 199, builder, currentCount)
        logger.info(builder.append(StringCodec.decode(byteArrayOf(), 191)).append(displayCount).append(']').toString())
        return true
    }

    /**
     * One strategy value selects the time-based check, and any other value, including an
     * unrecognised one, falls back to the count-based check.
     */
    suspend fun checkDisplayThisTime(isFirstImage: Boolean): Boolean {
        return when (config.strategy) {
            StringCodec.decode(byteArrayOf(), 109) -> checkDisplayThisTimeTimeStrategy(isFirstImage)
            else -> checkDisplayThisTimeCountStrategy(isFirstImage)
        }
    }

    interface CountLimitConfig {
        val dailyLimit: Int
        val groupKey: String
        val strategy: String
        val frequencyRange: Pair<Int, Int>
        val intervalSeconds: Long
    }

    abstract class DefaultCountLimitConfig : CountLimitConfig {
        /**
         * Falls back to 60 s when there is no session, no msgConfig or no cachedTimeout.
         */
        override val intervalSeconds: Long
            get() = ConfigHolder.session?.msgConfig?.cachedTimeout ?: 60L

        /**
         * groupKey must split into at least two parts; a part that does not parse becomes 0, and
         * anything shorter gives (0, 0).
         */
        override val frequencyRange: Pair<Int, Int>
            get() = groupKey.takeIf { it.isNotEmpty() }?.split(*charArrayOf())?.takeIf { it.size >= 2 }?.let {
                (it[0].toIntOrNull() ?: 0) to (it[1].toIntOrNull() ?: 0)
            } ?: (0 to 0)

        override val strategy: String
            get() {
                val name = groupKey
                // reuse the strategy cached for the same group key
                if (name == groupHolder.groupName) {
                    return groupHolder.strategy
                }
                // This default policy is returned for keys that match neither rule below, and it
                // is not cached.
                var policy = StringCodec.decode(byteArrayOf(), 207)
                // A key containing '#' selects the range-based policy, which is cached against
                // this key.
                if (name.indexOf('#') != -1) {
                    val rangePolicy = ByteArrayStringDecoder.decode(byteArrayOf(), 249)
                    groupHolder.groupName = name
                    groupHolder.strategy = rangePolicy
                    return rangePolicy
                }
                val seconds = name.toLongOrNull()
                // A positive whole-number key selects the interval policy and caches it; 0,
                // negative and non-numeric keys keep the default.
                if (seconds != null && seconds > 0L) {
                    policy = StringCodec.decode(byteArrayOf(), 79)
                    groupHolder.groupName = name
                    groupHolder.strategy = policy
                }
                return policy
            }

        /**
         * Holds the single most recent groupKey and the strategy chosen for it, so a different key
         * replaces the cached entry.
         */
        private class KeyHolder {
            var strategy: String = ByteArrayStringDecoder.decode(byteArrayOf(), 130)
            var groupName: String = ""
        }

        private val groupHolder = KeyHolder()
    }

    interface CountRepository {
        val displayKey: String
        suspend fun getPreviousDisplayTime(): Long
        suspend fun setDisplayCount(value: Int): Int
        suspend fun getDisplayCount(): Int
        suspend fun getCurrentDisplayCount(): Int
        suspend fun setPreviousDisplayTime(time: Long): Long
        suspend fun storeDisplayCount(count: Int): Int
    }

    /**
     * Every method here first checks its own key: if the key is null or empty, it skips the store
     * and returns 0 or 0L.
     */
    abstract class BaseCountRepository : CountRepository {
        abstract val dayCountKey: String
        abstract val countKey: String
        abstract val timeKey: String
        abstract val displayKeyValue: String

        override
        val displayKey: String
            get() = displayKeyValue

        override suspend fun getPreviousDisplayTime(): Long {
            if (timeKey.isNullOrEmpty()) return 0L
            // An absent value reads as 0L, which the time check treats as never shown.
            return DisplayCountStore.dao().getLong(timeKey, 0L).await()
        }

        override suspend fun setDisplayCount(value: Int): Int {
            if (countKey.isNullOrEmpty()) return 0
            DisplayCountStore.dao().putInt(countKey, value).await()
            // Returns the value written so callers can chain it.
            return value
        }

        override suspend fun getDisplayCount(): Int {
            // Uses the store's blocking read under countKey rather than an awaited DAO call.
            return if (countKey.isNullOrEmpty()) 0 else DisplayCountStore.getIntBlocking(countKey, 0)
        }

        override suspend fun getCurrentDisplayCount(): Int {
            // Reads the attempt count kept under dayCountKey, which the count strategy compares
            // with its minimum.
            return if (dayCountKey.isNullOrEmpty()) 0 else DisplayCountStore.getIntBlocking(dayCountKey, 0)
        }

        override suspend fun setPreviousDisplayTime(time: Long): Long {
            if (timeKey.isNullOrEmpty()) return 0L
            // a non-positive time means "now"
            val displayTime = if (time <= 0L) System.currentTimeMillis() else time
            DisplayCountStore.dao().putLong(timeKey, displayTime).await()
            // Returns the time actually stored, which is the substituted current time when the
            // argument was 0 or less.
            return displayTime
        }

        override suspend fun storeDisplayCount(count: Int): Int {
            if (dayCountKey.isNullOrEmpty()) return 0
            // Writes through the blocking helper, matching the blocking read in
            // getCurrentDisplayCount.
            DisplayCountStore.putIntBlocking(dayCountKey, count)
            return count
        }
    }
}
