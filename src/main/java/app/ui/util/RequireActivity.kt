package app.ui.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity that a context is or wraps, if any. */
fun requireActivity(context: Context): Activity? {
    var current: Context? = context
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}
