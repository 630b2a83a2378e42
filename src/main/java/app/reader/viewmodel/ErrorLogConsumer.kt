/*
 * Error callback for the reader's RxJava chains that logs a decoded prefix followed by the error's
 * message.
 */
package app.reader.viewmodel

import codec.text.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class ErrorLogConsumer<T : Any>(private val viewModel: ReaderViewModel) : Consumer<T> {

    override fun accept(`object`: T) {
        val throwable = `object` as Throwable
        ReaderViewModel.getLogger(viewModel).log(StringDecoder.decode(byteArrayOf(), 247) + throwable.message)
    }
}
