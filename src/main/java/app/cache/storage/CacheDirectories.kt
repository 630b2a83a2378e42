/*
 * Resolves a cache directory path under external storage and creates one level of it on disk. The
 * root from ExternalStorage.getRootPath is extended with a segment and the directory name from
 * AppManager, then passed through the oO0OOoOo helpers to get imageDir, which is created, and
 * docDir, which is returned.
 */
package app.cache.storage

import app.cache.util.AppManager
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2
import java.io.File

object CacheDirectories {


    private val APP_NAME = o0O0oOoO_2.ooOoO0o(byteArrayOf(), 96)

    @JvmStatic
    fun getCacheDirectory(): String {

        val name = AppManager.SystemInfo.getDirName()

        //外部存储路径
        val filePath = ExternalStorage.getRootPath()
        //外部存储应用缓存目录
        val appFilePath = if (filePath.isNotEmpty()) {
            oO0OOoOo.o0oOOooO.Oooo0O0.o0O0oo00.o0O0oo00.oo0oOo00(
                byteArrayOf(),
                161,
                oO0OOoOo.o0oOOooO.Oooo0O0.o0O0oo00.o0O0oo00.o0Oo0OO(filePath).append(File.separatorChar)
                    .append(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 167))
                    .append(File.separatorChar)
            )
        } else {
            ""
        }
        //应用缓存持久目录
        val appDirPath = if (appFilePath.isNotEmpty()) {
            "$appFilePath${File.separatorChar}$name"
        } else {
            ""
        }
        val imageDir = oO0OOoOo.o0oOOooO.Oooo0O0.o0O0oo00.o0O0oo00.oo0oOo00(
            byteArrayOf(),
            246,
            oO0OOoOo.o0oOOooO.Oooo0O0.o0O0oo00.o0O0oo00.o0Oo0OO(appDirPath)
        )

        val file = File(imageDir)
        // mkdirs also creates any missing parents; its result is ignored, so a failed creation
        // goes unnoticed.
        if (!file.exists()) {
            file.mkdirs()
        }
        // docDir is derived from imageDir and returned without being created here.
        val docDir = oO0OOoOo.o0oOOooO.Oooo0O0.o0O0oo00.o0O0oo00.ooOoO0(
            byteArrayOf(),
            234,
            oO0OOoOo.o0oOOooO.Oooo0O0.o0O0oo00.o0O0oo00.o0Oo0OO(imageDir)
        )
        return docDir
    }
}
