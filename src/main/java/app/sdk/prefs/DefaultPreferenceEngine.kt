/*
 * Reads one string setting from the package's "_preferences" file, opened in private mode.
 */
package app.sdk.prefs

import android.content.Context

/** Reads the app's default preferences. */
object DefaultPreferenceEngine {
    /**
     * A missing key gives defaultValue back.
     */
    @JvmStatic
    fun read(context: Context, key: String, defaultValue: String): String? =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).getString(key, defaultValue)
}
