/*
 * Lazy value computed at most once using double-checked locking. A volatile read of _value skips
 * the lock once initialized; otherwise the instance lock is taken, _value is rechecked, and the
 * initializer runs, is stored and is cleared. The flags argument is not read.
 */
package app.lazy

import java.io.Serializable

import lazy.support.functions.Factory

class SynchronizedLazy<T>(initializer: Factory<T>, lock: Any?, flags: Int) : Lazy<T>, Serializable {

    @JvmField
    var initializer: Factory<T>? = initializer

    @JvmField
    @Volatile
    var _value: Any? = UninitializedValue

    // The lock argument is not used; the instance itself guards initialization
    @JvmField
    val lock: Any = this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== UninitializedValue) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                // The recheck stops a second thread from running the initializer after waiting on
                // the lock.
                val _v2 = _value
                if (_v2 !== UninitializedValue) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    // If the initializer throws, _value stays uninitialized and the next access
                    // tries again.
                    val typedValue = initializer!!.invoke()
                    _value = typedValue
                    initializer = null
                    typedValue
                }
            }
        }

    override fun toString(): String = if (_value !== UninitializedValue) value.toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any = lazyOf(value)
}
