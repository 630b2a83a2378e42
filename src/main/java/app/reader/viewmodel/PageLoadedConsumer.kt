/*
 * Success callback for the config load: it stores the loaded config, or a new default one when the
 * value is null, then copies its page limit and auto-scroll flag to the view model and posts the
 * page size as the message.
 */
package app.reader.viewmodel

import app.codec.bytes.ByteDecoder
import app.reader.config.ReaderConfig
import codec.text.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class PageLoadedConsumer<T : Any>(private val viewModel: ReaderViewModel) : Consumer<T> {

    override fun accept(`object`: T) {
        // A value that is not a ReaderConfig throws ClassCastException here.
        val config = `object` as ReaderConfig?
        if (config != null) {
            viewModel.currentConfig = config
            viewModel.pageSize = config.pageLimit
            viewModel.loading.setValue(config.autoScroll)
            viewModel.message.setValue(StringDecoder.decode(byteArrayOf(), 124) + viewModel.pageSize + "")
        } else {
            // Assigned first because the requireConfig calls below read currentConfig.
            viewModel.currentConfig = ReaderConfig()
            viewModel.pageSize = ReaderViewModel.requireConfig(viewModel).pageLimit
            viewModel.loading.setValue(ReaderViewModel.requireConfig(viewModel).autoScroll)
            viewModel.message.setValue(ByteDecoder.decode(byteArrayOf(), 158) + viewModel.pageSize + "")
        }
    }
}
