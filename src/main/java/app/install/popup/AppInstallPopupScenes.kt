/*
 * Reads one value from the application's manifest meta-data as text.
 */
package app.install.popup

import android.content.Context
import android.content.pm.PackageManager

/** The app's settings from its manifest's meta-data. */
object AppInstallPopupScenes {
    @JvmStatic
    fun getValue(context: Context, key: String, defaultValue: String): String {
        val metaData = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        // A missing bundle or a missing key gives defaultValue.
        return metaData?.get(key)?.toString() ?: defaultValue
    }
}
