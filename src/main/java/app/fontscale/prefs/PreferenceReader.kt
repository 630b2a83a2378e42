/*
 * Reads one stored string preference through DefaultPreferenceEngine as a Callable, so it can run
 * through any executor or Rx source that accepts one.
 */
package app.fontscale.prefs

import android.content.Context
import java.util.concurrent.Callable
import app.sdk.prefs.DefaultPreferenceEngine

open class PreferenceReader(
    private val context: Context,
    private val key: String,
    private val defaultValue: String
) : Callable<String> {

    override fun call(): String {
        // The elvis fallback turns a null from the engine into defaultValue, so call never returns
        // null.
        return DefaultPreferenceEngine.read(context, key, defaultValue) ?: defaultValue
    }
}
