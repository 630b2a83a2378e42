/*
 * Adapts an RxJava Consumer to a Boolean callback by casting each value to Boolean.
 */
package app.crash.report

import io.reactivex.rxjava3.functions.Consumer


class CallbackConsumer<T : Any>(private val callback: (Boolean) -> Unit) : Consumer<T> {
    override fun accept(value: T) {
        callback.invoke(value as Boolean)
    }
}
