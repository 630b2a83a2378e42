/*
 * A single shared Logger that forwards each call to the Logger it holds. A call is dropped when
 * enabled is false or when no Logger has been set.
 */
package app.logging.core

import app.core.model.GenericHolder
import app.security.strings.StringCipher

class LoggerProxy : GenericHolder<Logger>(), Logger {
    var enabled = true
    override fun log(level: Int, tag: String, message: String, throwable: Throwable?) {
        if (!enabled) return
        // The safe call makes logging a no-op until a Logger is placed in value.
        value?.log(level, tag, message, throwable)
    }
    companion object {
        init {
            // Decoded for its side effect only; the result is unused.
            StringCipher.decode(byteArrayOf(), 95)
        }
        /**
         * Created on first access with no delegate, so it discards output until one is assigned.
         */
        val lazyInstance = lazy { LoggerProxy() }
        val instance: LoggerProxy get() = lazyInstance.value
    }
}
