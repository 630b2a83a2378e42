/*
 * An RxJava consumer that discards every value; the shared INSTANCE serves any type.
 */
package app.reader.viewmodel

import io.reactivex.rxjava3.functions.Consumer

class IgnoreResultConsumer<T : Any> : Consumer<T> {

    override fun accept(value: T) {
        // do nothing
    }

    companion object {

        val INSTANCE: IgnoreResultConsumer<Any> = IgnoreResultConsumer<Any>()
    }
}
