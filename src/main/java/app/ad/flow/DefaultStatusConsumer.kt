/*
 * Reports a cache event for two AdStatus values, chosen by enum ordinal. Each event name is
 * decoded with the chained XOR scheme using a key specific to its branch. A null status has a null
 * ordinal, so it falls through to the empty else branch, as does any other value.
 */
package app.ad.flow

import app.cache.util.CacheEventDispatcher
import app.binding.media.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus

val DefaultStatusConsumer: ResultCallback<AdStatus?> = ResultCallback<AdStatus?> { status ->
    when (status?.ordinal) {
        3 -> {
            val bytes = byteArrayOf()
            // Undo the chained XOR over the encoded bytes
            for (index in bytes.size - 1 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            // Key 222 here and 73 in the ordinal-4 branch are the only difference between the two
            // branches.
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 222).toByte()
            CacheEventDispatcher.reportEvent(
                String(bytes, Charsets.UTF_8)
            )
        }

        4 -> {
            val bytes = byteArrayOf()
            // Undo the chained XOR over the encoded bytes
            for (index in bytes.size - 1 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 73).toByte()
            CacheEventDispatcher.reportEvent(
                String(bytes, Charsets.UTF_8)
            )
        }

        else -> {}
    }
}
