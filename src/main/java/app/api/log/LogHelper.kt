package app.api.log

import android.util.Log

/** The launch screen's log: its messages and the steps it records. */
class LogHelper private constructor() {
    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun record(step: String) {
        Log.d(TAG, step)
    }

    companion object {
        private const val TAG = "LogHelper"
        private val instance = LogHelper()

        @JvmStatic
        fun getInstance(): LogHelper = instance
    }
}
