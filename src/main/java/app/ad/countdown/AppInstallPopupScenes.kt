/*
 * Sends the user to this app's page in the app store, if any installed app can open it.
 */
package app.ad.countdown

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the app's page in the app store. */
object AppInstallPopupScenes {
    fun openAppStore(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Without a handler startActivity would throw, so the call is skipped.
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }
}
