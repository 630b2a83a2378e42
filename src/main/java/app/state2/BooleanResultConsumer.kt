/*
 * Handles an ad load result by status position: one status passes adKey to the view model's
 * handler when AdLoader has an ad for it, and both handled statuses clear the loading flag and log
 * decoded entries.
 */
package app.state2

import ad.view.info.AdEntry
import app.ads.loader.core.AdLoader
import app.binding.media.ResultCallback
import app.text.decode.core.ByteStringDecoder
import common.text.StringDecoder

class BooleanResultConsumer<T>(val viewModel: WallpaperDetailViewModel2, val adKey: String) : ResultCallback<Any?> {
    override fun accept(loadResult: Any?) {
        val loadResult = loadResult as AdEntry
        // Branches match the status constant's declaration position, so reordering that enum
        // changes which branch runs; other positions do nothing.
        when (loadResult.status.ordinal) {
            2 -> {
                if (AdLoader.getInstance().hasAd(adKey)) {
                    viewModel.adHandler.handle(adKey)
                    viewModel.statusLog().log(ByteStringDecoder.decode(byteArrayOf(), 57))
                }
                viewModel.isLoading = false
                viewModel.statusLog().log(ByteStringDecoder.decode(byteArrayOf(), 44))
            }
            7 -> {
                viewModel.statusLog().log(StringDecoder.decode(byteArrayOf(), 16))
                viewModel.isLoading = false
                viewModel.statusLog().log(StringDecoder.decode(byteArrayOf(), 135))
            }
        }
    }
}
