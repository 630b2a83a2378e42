/*
 * Logs each AdEntry it receives under the view model's log tag, with text decoded in place from a
 * byte array. When the entry's status has ordinal 2, it publishes a Result2 to the view model's
 * adLoaded, whose last argument says whether AdLoader holds an ad for adId.
 */
package ads.callback

import ad.view.info.AdEntry
import app.ads.loader.core.AdLoader
import app.binding.media.Result2
import app.binding.media.ResultCallback
import app.lock.timeout.WeatherLogger
import common.text.StringDecoder

class ContentCallback<T> internal constructor(
    private val viewModel: PopupScenesViewModel,
    private val adId: String,
) : ResultCallback<AdEntry> {

    override fun accept(entry: AdEntry) {
        val logger = WeatherLogger.getLogger()
        val logTag = StringBuilder()
        val prefix = logTag.append(PopupScenesViewModel.LOG_TAG).append(' ')
        // Each byte is XOR-ed with the one before it, the first one with a fixed key
        val bytes = byteArrayOf()
        var index = bytes.size - 1
        // Walking from the end means each earlier byte is still undecoded when it serves as the
        // key.
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        // The guard stops an empty array from being indexed at zero.
        if (bytes.isNotEmpty()) bytes[0] = (93 xor bytes[0].toInt()).toByte()
        logger.log(prefix.append(String(bytes, Charsets.UTF_8)).append(entry).toString())

        if (entry.status.ordinal == 2) {
            // The two branches differ only in the Boolean passed to Result2.
            viewModel.adLoaded.value =
                if (AdLoader.getInstance().hasAd(adId))
                    Result2(0, StringDecoder.decode(byteArrayOf(), 230), true)
                else
                    Result2(0, StringDecoder.decode(byteArrayOf(), 230), false)
        }
    }

}
