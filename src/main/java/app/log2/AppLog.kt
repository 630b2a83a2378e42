/*
 * Writes debug lines to the Android log, either under a tag the caller gives or through a Printer
 * tied to one tag.
 */
package app.log2

import android.util.Log

/** The app's debug log: a message under a tag. */
object AppLog {
    val printer = Printer()

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun tag(tag: String): Printer = Printer(tag)

    /**
     * A Printer keeps its tag for life; without one it writes under "AppLog", as the shared
     * printer does.
     */
    class Printer(private val tag: String = "AppLog") {
        fun print(message: String) {
            Log.d(tag, message)
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }

        fun error(throwable: Throwable, message: String) {
            Log.e(tag, message, throwable)
        }
    }
}
