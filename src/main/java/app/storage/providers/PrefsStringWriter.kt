/*
 * Acts as a function object: invoking it with a SharedPreferences editor puts the held key and
 * value as a string. Committing is left to the caller.
 */
package app.storage.providers

import android.content.SharedPreferences

class PrefsStringWriter(
    val key: String,
    val value: String) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString(key, value)
    }
}
