/*
 * Starts WorkManager with the settings that WorkConfiguration built; WorkManager takes one such
 * call, made before its first use.
 */
package platform.work.runtime

import android.content.Context
import androidx.work.WorkManager
import platform.work.WorkConfiguration

/** Starts WorkManager with the app's configuration. */
object WorkRuntime {
    @JvmStatic
    fun initialize(context: Context, configuration: WorkConfiguration) {
        WorkManager.initialize(context, configuration.configuration)
    }
}
