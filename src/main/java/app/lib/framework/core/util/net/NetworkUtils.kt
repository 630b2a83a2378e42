/*
 * Checks connectivity through ConnectivityManager's active network info.
 */
package app.lib.framework.core.util.net

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device has a connected network. */
object NetworkUtils {
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the info is null, and the comparison with true turns that into
        // false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
