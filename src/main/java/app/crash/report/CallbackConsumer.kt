package app.crash.report

import Ooooo.o0O0oo00.o0O0oo00.Oooo0O0.o0o000O0

class CallbackConsumer<T>(private val callback: (Boolean) -> Unit) : o0o000O0<T> {
    override fun accept(value: T) {
        callback.invoke(value as Boolean)
    }
}
