/*
 * Lazy value that may run its initializer more than once under contention. A compare-and-set on
 * _value publishes only the first result, and threads that lose the race return the stored value.
 */
package app.lazy

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

import lazy.support.functions.Factory

class AtomicLazy<T>(initializer: Factory<T>) : Lazy<T>, Serializable {

    @JvmField
    @Volatile
    var initializer: Factory<T>? = initializer

    @Volatile
    private var _value: Any? = UninitializedValue

    companion object {
        @JvmField
        val valueUpdater = AtomicReferenceFieldUpdater.newUpdater(AtomicLazy::class.java, Any::class.java, "_value")
    }

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            var _v2 = _value
            if (_v2 !== UninitializedValue) {
                return _v2 as T
            }

            val f = initializer
            if (f != null) {
                val newValue = f.invoke()
                // Concurrent callers may each run the initializer; only one CAS succeeds.
                val updated = valueUpdater.compareAndSet(this, UninitializedValue, newValue)
                if (updated) {
                    initializer = null
                    return newValue
                }
            }

            // Reached after losing the CAS, or once the initializer has been cleared.
            return _value as T
        }

    override fun toString(): String = if (_value !== UninitializedValue) value.toString() else "Lazy value not initialized yet."

    /**
     * Serializes as the already-computed value through Kotlin's lazyOf.
     */
    private fun writeReplace(): Any = lazyOf(value)
}
