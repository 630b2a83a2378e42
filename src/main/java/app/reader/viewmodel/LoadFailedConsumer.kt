/*
 * Failure callback for the config load: it swaps in a default config, pushes its page size and
 * auto-scroll flag to the view model, and logs the error.
 */
package app.reader.viewmodel

import app.codec.bytes.ByteDecoder
import app.reader.config.ReaderConfig
import codec.text.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class LoadFailedConsumer<T : Any>(private val viewModel: ReaderViewModel) : Consumer<T> {

    override fun accept(`object`: T) {
        val throwable = `object` as Throwable
        // Must come before the requireConfig calls below, which read this field.
        viewModel.currentConfig = ReaderConfig()
        viewModel.pageSize = ReaderViewModel.requireConfig(viewModel).pageLimit
        viewModel.loading.setValue(ReaderViewModel.requireConfig(viewModel).autoScroll)
        viewModel.message.setValue(ByteDecoder.decode(byteArrayOf(), 192) + viewModel.pageSize + "")
        ReaderViewModel.getLogger(viewModel).log(StringDecoder.decode(byteArrayOf(), 35) + throwable.message)
    }
}
