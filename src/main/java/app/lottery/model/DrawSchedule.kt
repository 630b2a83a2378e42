/*
 * Holds a draw schedule made of polling settings, a start time and per-round entries, with
 * hand-written value equality, hashing and text output for both the schedule and its nested entry
 * type. equals and hashCode read the same fields, so schedules that compare equal also hash alike.
 * Every field is var, so changing one after the object sits in a hash-based collection changes its
 * hash.
 */
package app.lottery.model

import app.util.string.builder.TextBuilder
import app.util.text.codec.bytes.ByteArrayStringDecoder
import lib.strings.StringDecoder

class DrawSchedule(
    var enabled: Boolean = true,
    var pollInterval: Int = 30,
    var pollTimeout: Int = 30,
    var startTime: Long = System.currentTimeMillis(),
    var entries: List<DrawEntry>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawSchedule) return false

        if (enabled != other.enabled) return false
        if (pollInterval != other.pollInterval) return false
        if (pollTimeout != other.pollTimeout) return false
        if (startTime != other.startTime) return false
        // List.equals compares the entries pairwise, which in turn calls DrawEntry.equals.
        if (entries != other.entries) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier mixing; with enabled true and pollInterval 30 the value is
        // 31*1+30 = 61 before the timeout is folded in.
        var result = if (enabled) 1 else 0
        result = 31 * result + pollInterval
        result = 31 * result + pollTimeout
        result = 31 * result + startTime.hashCode()
        result = 31 * result + entries.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(ByteArrayStringDecoder.decode(byteArrayOf(), 69))
        builder.append(enabled)
        builder.append(ByteArrayStringDecoder.decode(byteArrayOf(), 111))
        builder.append(pollInterval)
        builder.append(ByteArrayStringDecoder.decode(byteArrayOf(), 174))
        builder.append(pollTimeout)
        builder.append(StringDecoder.decode(byteArrayOf(), 160))
        builder.append(startTime)
        builder.append(StringDecoder.decode(byteArrayOf(), 81))
        builder.append(entries)
        // The builder is handed to TextBuilder, which produces the returned string.
        return TextBuilder.appendAndBuild(byteArrayOf(-120), 161, builder)
    }

    class DrawEntry(
        var round: Int,
        var drawn: Int,
        var total: Int,
        var finished: Boolean,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DrawEntry) return false

            if (round != other.round) return false
            if (drawn != other.drawn) return false
            if (total != other.total) return false
            if (finished != other.finished) return false

            return true
        }

        override fun hashCode(): Int {
            // For round 2, drawn 3, total 5, finished false: 31*2+3 = 65, then 31*65+5 = 2020,
            // then 31*2020+0 = 62620.
            var result = round
            result = 31 * result + drawn
            result = 31 * result + total
            result = 31 * result + if (finished) 1 else 0
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
            builder.append(StringDecoder.decode(byteArrayOf(), 152))
            builder.append(round)
            builder.append(StringDecoder.decode(byteArrayOf(), 67))
            builder.append(drawn)
            builder.append(StringDecoder.decode(byteArrayOf(), 162))
            builder.append(total)
            builder.append(ByteArrayStringDecoder.decode(byteArrayOf(), 215))
            builder.append(finished)
            return TextBuilder.appendAndComplete(byteArrayOf(), 108, builder)
        }
    }
}
