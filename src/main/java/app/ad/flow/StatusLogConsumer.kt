/*
 * Handles results for the top ad slot. It logs each entry as the prefix plus the decoded text plus
 * a colon plus the entry. It then forwards the entry's status to the fragment's top callback and
 * finishes the activity for status ordinals 4, 6 and 7.
 */
package app.ad.flow

import app.binding.media.ResultCallback
import ad.view.info.AdEntry
import app.ad.observer.AdRequest
import app.lock.timeout.WeatherLogger
import app.text.codec.bytes.xor.decode.ByteDecoder

class StatusLogConsumer(val host: FlowPageFragment) : ResultCallback<AdEntry<AdRequest>> {

    override fun accept(t: AdEntry<AdRequest>) {
        val logger = WeatherLogger.logger
        val prefix = ByteDecoder.decode(byteArrayOf(), 6)
        // Each byte is XOR-chained with the one before it; the first byte carries the key.
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 104).toByte()
        logger.log(prefix + String(bytes, Charsets.UTF_8) + ":" + t)
        val adEntry = t!!
        host.topObserver.accept(adEntry.status)
        // Ordinals are matched by position, so reordering AdStatus changes which statuses close
        // the page; the callback always sees the status first.
        when (adEntry.status.ordinal) {
            4 -> {
                FlowPageFragment.closeHost(host)
            }
            6, 7 -> {
                FlowPageFragment.closeHost(host)
            }
            else -> Unit
        }
    }
}
