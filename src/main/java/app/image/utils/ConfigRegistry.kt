package app.image.utils

import android.util.Log

/** The app's debug log store: the lines that the code records, under one tag. */
object ConfigRegistry {
    val Instance: ConfigRegistry
        get() = this

    fun getStore(): ConfigRegistry = this

    fun log(message: String) {
        Log.d("ConfigRegistry", message)
    }

    fun record(message: String) = log(message)
}
