package app.base.core.common.log

import android.util.Log

/** The app's log: loggers by tag. */
object Logger {
    object LogFactory {
        @JvmStatic
        fun createLogger(tag: String) = TagLogger(tag)

        class TagLogger(val tag: String) {
            fun info(message: String) {
                Log.i(tag, message)
            }

            fun warn(message: String) {
                Log.w(tag, message)
            }

            fun error(message: String) {
                Log.e(tag, message)
            }
        }
    }
}
