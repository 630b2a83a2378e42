package app.log2

import android.util.Log

/** The app's debug log: a message under a tag. */
object AppLog {
    val printer = Printer()

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    class Printer {
        fun print(message: String) {
            Log.d("AppLog", message)
        }
    }
}
