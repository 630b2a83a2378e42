package app.base.common.core.util.apk

import android.content.Context
import android.content.pm.ApplicationInfo

/** Reads installation package files. */
object PackageUtils {
    /** The app that the package file at [path] holds, or null when it is no package; its resources are read from that file. */
    @JvmStatic
    fun getApplicationInfo(context: Context, path: String): ApplicationInfo? =
        context.packageManager.getPackageArchiveInfo(path, 0)?.applicationInfo?.apply {
            sourceDir = path
            publicSourceDir = path
        }
}
