/*
 * Result callback for the ad requests made in ImageListAdapter; it only logs each result's status
 * after a decoded label.
 */
package app.ui.adapter

import app.image.utils.ConfigRegistry
import app.binding.media.ResultCallback
import ad.view.info.AdEntry
import app.ad.observer.AdRequest
import com.text.codec.core.impl.ByteStringDecoder

object ItemLogConsumer : ResultCallback<AdEntry<AdRequest>> {

    override fun accept(t: AdEntry<AdRequest>) {
        ConfigRegistry.getStore().log(ByteStringDecoder.decode(byteArrayOf(), 70) + t.status)
    }
}
