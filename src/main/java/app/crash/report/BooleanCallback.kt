package app.crash.report

import flow.core.api.callback.BooleanResultConsumer

class BooleanCallback<T>(@JvmField val callback: (Boolean) -> Unit) : BooleanResultConsumer {
    override fun accept(value: Any) {
        callback.invoke(value as Boolean)
    }
}
