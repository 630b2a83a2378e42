/*
 * Turns dialog status updates into cache events tagged with the flow path's param. Ordinals 3, 4
 * and 6 each decode their own event name and dispatch it. A null status or any other ordinal sends
 * nothing.
 */
package app.flow.fragment

import app.binding.media.ResultCallback
import app.cache.util.CacheEventDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

class FlowPathConsumer(
    val config: FlowPath
) : ResultCallback<AdStatus?> {

    override fun accept(status: AdStatus?) {
        // Each event name is XOR-chained byte by byte; the first byte carries the key.
        when (status?.ordinal) {
            3 -> {
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 62).toByte()
                // Every branch reads config.param at dispatch time, so all events from one dialog
                // use whatever that object holds then.
                CacheEventDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), config.param)
            }
            4 -> {
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 231).toByte()
                CacheEventDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), config.param)
            }
            6 -> {
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 8).toByte()
                CacheEventDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), config.param)
            }
            else -> Unit
        }
    }
}
