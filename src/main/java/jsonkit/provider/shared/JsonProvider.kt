package jsonkit.provider.shared

import com.google.gson.Gson

/** The app's shared Gson. */
object JsonProvider {
    private val gson = Gson()

    fun get(): Gson = gson
}
