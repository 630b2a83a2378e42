package app.reader.viewmodel

import io.reactivex.rxjava3.functions.Consumer

class IgnoreResultConsumer<T> : Consumer<T> {

    override fun accept(value: T) {
        // do nothing
    }

    companion object {

        val INSTANCE: IgnoreResultConsumer<*> = IgnoreResultConsumer<Any?>()
    }
}
