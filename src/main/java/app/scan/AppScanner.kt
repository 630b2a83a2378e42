/*
 * Recursively walks external storage from its root, collecting every file whose name ends with a
 * suffix (case-insensitive), and turns each one into an AppEntry. scanApps hands the root and a
 * NameFilter to collectFiles, then looks up package metadata for each collected path through
 * PackageUtils to fill in the label, icon and package name. The size fields come from the file's
 * byte length.
 */
package app.scan

import android.content.Context
import android.os.Environment

import java.io.File
import java.io.FileFilter

import app.base.common.core.di.holder.AppComponentHolder
import app.base.common.core.util.apk.FileSizeFormatter
import app.base.common.core.util.apk.PackageUtils
import app.crash.report.DebugLog
import app.data.items.AppEntry
import app.guard.strings.codec.bytes.ByteStringDecoder

import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

/**
 * 应用扫描工具类
 */
object AppScanner {

    init {
        // 解码结果未被使用
        o0O0oOoO_2.ooOoO0o(byteArrayOf(), 208)
    }

    /**
     * 扫描数据
     * @return 应用列表
     */
    fun scanApps(): List<AppEntry> {
        val apks = ArrayList<File>()
        // The scan starts at the external storage root only when the state is exactly
        // MEDIA_MOUNTED; otherwise it starts from an empty path.
        val cacheDirPath = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val dir = Environment.getExternalStorageDirectory()
            dir.absolutePath
        } else {
            ""
        }

        // NameFilter also accepts directories, so collectFiles can descend into them, while only
        // matching files end up in apks.
        collectFiles(apks, File(cacheDirPath), NameFilter(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 156)))

        // Sized to hold one entry per collected file, added in collection order.
        val result = ArrayList<AppEntry>(apks.size)

        for (apk in apks) {
            DebugLog.logInfo(
                ByteStringDecoder.decode(byteArrayOf(), 116),
                o0O0oOoO_2.ooOoO0o(byteArrayOf(), 42) + apk.path
            )
            val path = apk.path

            // 获取应用信息
            val context = AppComponentHolder.baseAppComponent.context
            val appInfo = PackageUtils.getApplicationInfo(context, path)
            // When getApplicationInfo returns null, the name and package name fall back to "" and
            // the icon stays null.
            val appName = appInfo?.let { info ->
                context.packageManager.getApplicationLabel(info).toString()
            } ?: ""

            val context2 = AppComponentHolder.baseAppComponent.context
            val appInfo2 = PackageUtils.getApplicationInfo(context2, path)
            val appIcon = appInfo2?.let { info ->
                context2.packageManager.getApplicationIcon(info)
            }

            val context3 = AppComponentHolder.baseAppComponent.context
            val appInfo3 = PackageUtils.getApplicationInfo(context3, path)
            val appPackageName = appInfo3?.let { info ->
                info.packageName
            } ?: ""

            // cacheSize keeps the raw byte count; the display text is formatted from the same
            // length.
            val cacheSize = apk.length()
            val appCacheSizeText = FileSizeFormatter.format(apk.length())

            result.add(
                AppEntry(
                    name = appName,
                    packageName = appPackageName,
                    apkPath = path,
                    updateTime = apk.lastModified(),
                    icon = appIcon,
                    cacheSize = cacheSize,
                    displayCacheSize = appCacheSizeText,
                )
            )
        }

        return result
    }

    /**
     * 遍历目录收集符合条件的文件
     * @param result 结果列表
     * @param folder 文件夹
     * @param filter 文件过滤器
     */
    fun collectFiles(result: MutableList<File>, folder: File?, filter: FileFilter) {
        // A missing path ends this branch silently, which also covers the root when storage is
        // unavailable.
        if (folder == null || !folder.exists()) {
            return
        }

        // Files reached through listFiles have already passed the filter, but a root that is
        // itself a file is added unchecked.
        if (folder.isFile) {
            result.add(folder)
        } else {
            // listFiles returns null on an I/O error, and such directories are skipped.
            val files = folder.listFiles(filter)
            if (files != null) {
                for (file in files) {
                    collectFiles(result, file, filter)
                }
            }
        }
    }

    class NameFilter(
        private val name: String,
    ) : FileFilter {
        override fun accept(pathname: File?): Boolean {
            return if (pathname == null) {
                false
            } else {
                // Directories pass whatever their name; for files, the suffix is compared ignoring
                // case.
                pathname.isDirectory || pathname.name.endsWith(name, true)
            }
        }
    }

    /**
     * 空实现，不做任何处理
     */
    fun delete(context: Context, packageName: String) {
    }
}
