/*
 * Wraps one private SharedPreferences file from AppHolder.application, opened lazily and written
 * through a single shared editor.
 */
package app.cache.storage

import android.content.Context
import android.content.SharedPreferences
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

object PreferenceStore {

    private val APP_NAME = o0O0oOoO_2.ooOoO0o(byteArrayOf(), 121)

    val prefs: SharedPreferences by lazy {
        AppHolder.application.getSharedPreferences(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 57), Context.MODE_PRIVATE)
    }
    val editor: SharedPreferences.Editor by lazy { prefs.edit() }

    fun getString2(key: String, default: String = ""): String =
            prefs.getString(key, default) ?: default

    fun getLong2(key: String, default: Long = 0L): Long =
            prefs.getLong(key, default)

    fun <T> put(key: String, value: T) {
        // Types other than Int, Long, Boolean, String and Float are not stored, but commit still
        // runs.
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            is Float -> editor.putFloat(key, value)
        }
        // commit writes synchronously and its result is ignored; edits left pending on the shared
        // editor by other calls are written too.
        editor.commit()
    }
}
