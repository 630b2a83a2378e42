/*
 * Adapts a Kotlin (Boolean) -> Unit function into an RxJava Consumer so it can receive emitted
 * values.
 */
package app.crash.report

import io.reactivex.rxjava3.functions.Consumer

class BooleanCallback<T>(@JvmField val callback: (Boolean) -> Unit) : Consumer<Any> {
    override fun accept(value: Any) {
        // A value that is not a Boolean fails with ClassCastException before the callback runs.
        callback.invoke(value as Boolean)
    }
}
