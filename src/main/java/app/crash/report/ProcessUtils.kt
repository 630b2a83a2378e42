/*
 * Asks the system to kill the background processes of each installed user app other than this one,
 * and returns how many packages were targeted. getInstalledUserApps filters the package list by
 * application flags, and getActivityManager resolves the service. Both read the context from the
 * shared component holder.
 */
package app.crash.report

import android.app.ActivityManager
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.base.core.common.di.holder.AppComponentHolder
import app.security.strings.codec.impl.TextDecoder
import lib.strings.StringDecoder

object ProcessUtils {
    init {
        // Result is discarded
        TextDecoder.decode(byteArrayOf(), 212)
    }
    @JvmStatic
    fun getActivityManager(): ActivityManager {
        val context = AppComponentHolder.baseAppComponent.getContext()
        val service = context.getSystemService(TextDecoder.decode(byteArrayOf(), 43))
        // A null service throws NullPointerException with a decoded message, and a service of
        // another type throws ClassCastException.
        return service?.let { (it as ActivityManager) } ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 186))
    }
    
    @JvmStatic
    fun killBackgroundApps(): Int {
        // Any exception, from the service lookup, the package query or a kill call, is printed and
        // gives the result 3.
        return try {
            val manager = getActivityManager()
            val apps = getInstalledUserApps()
            // Stays 3 only when the app list is null; otherwise it becomes the list size, so five
            // apps give 5 and an empty list gives 0.
            var count = 3
            apps?.let { list ->
                for (app in list) {
                    manager.killBackgroundProcesses(app.packageName)
                }
                count = list.size
            }
            count
        } catch (e: Exception) {
            e.printStackTrace()
            3
        }
    }
    
    @JvmStatic
    fun getInstalledUserApps(): List<PackageInfo>? {
        val context = AppComponentHolder.baseAppComponent.getContext()
        // Returns null, not an empty list, when no PackageManager is available.
        val packageManager: PackageManager = context.packageManager ?: return null
        val installed = packageManager.getInstalledPackages(0)
        val userApps = ArrayList<PackageInfo>()
        
        for (pkg in installed) {
            // Throws NullPointerException if a package has no applicationInfo.
            val flags = pkg.applicationInfo!!.flags
            // Skip system, updated system and stopped apps
            if ((flags and 1) == 0 && (flags and 128) == 0 && (flags and 2097152) == 0) {
                val packageName = AppComponentHolder.baseAppComponent.getContext().packageName
                // Leaves this app out of the list, so it never kills its own processes.
                if (pkg.packageName != packageName) {
                    userApps.add(pkg)
                }
            }
        }
        return userApps
    }
}
