package com.tools.kit.common

import android.util.Log

/** Writes a line to the games' log. */
object LogHelper {
    @JvmStatic
    fun log(message: String) {
        Log.i("LogHelper", message)
    }
}
