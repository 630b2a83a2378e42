/*
 * Wraps a plain callback as a result callback over ad entries, logging each entry's status before
 * deciding whether to fire it.
 */
package app.ad.display

import app.ad.display.home.util.EntryStateAggregator
import app.binding.media.ResultCallback
import ad.view.info.AdEntry
import app.strings.codec.bytes.decoder.ByteStringDecoder

/**
 * 监听广告状态的回调消费者。
 * 广告状态序号为 6 或 7 时执行回调。
 */
class StatusCallbackConsumer<T>(val callback: () -> Unit) : ResultCallback<T> {

    override fun accept(t: T) {
        // Every value passed in must be an AdEntry, whatever T is declared as.
        val entry = t as AdEntry<*>
        EntryStateAggregator.getInstance().info("${ByteStringDecoder.decode(byteArrayOf(), 189)}${entry.status}")

        if (entry.status.ordinal == 6 || entry.status.ordinal == 7) {
            callback.invoke()
        }
    }
}
