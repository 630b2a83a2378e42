/*
 * Reports the external storage root and builds an app directory path, and declares the same String
 * and File delete extensions as CacheHelper. getRootPath returns an empty string when storage is
 * not in the expected state, and callers use that empty value to skip building paths.
 */
package app.cache.storage

import android.os.Environment
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2
import java.io.File

object ExternalStorage {

    fun getRootPath(): String {
        // The current state is compared with the value from the o0O0oo00 helper; any other state
        // yields "".
        return if (Environment.getExternalStorageState() == oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 9)) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            ""
        }
    }

    fun getAppDirPath(appName: String): String {
        // Each segment is followed by File.separatorChar, so the built path ends in a separator
        // after appName before oo0oOo00 turns the builder into a string.
        val builder = StringBuilder()
            .append(oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 232)).append(File.separatorChar)
            .append(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 110)).append(File.separatorChar).append(appName)
            .append(File.separatorChar)
        return oO0OOoOo.o0oOOooO.Oooo0O0.o0O0oo00.o0O0oo00.oo0oOo00(
            byteArrayOf(),
            189,
            builder
        )
    }

    fun String?.toFile() = if (this != null && isNotEmpty()) File(this) else null

    fun File.deleteRecursively(): Boolean {
        if (!exists()) return true
        if (!isDirectory) return false

        val allContents = listFiles()
        if (allContents == null || allContents.size == 0) return delete()
        for (file in allContents) {
            if (file.isFile) {
                if (!file.delete()) return false
            } else if (file.isDirectory) {
                if (!file.deleteRecursively()) return false
            }
        }
        return delete()
    }

    fun String?.delete(): Boolean = this?.run { toFile().delete() } ?: false

    fun File?.delete(): Boolean {
        return if (this == null) {
            false
        } else if (isDirectory) {
            deleteRecursively()
        } else {
            // A missing file counts as deleted; an existing entry that is neither a file nor a
            // directory returns false.
            !exists() || (isFile && delete())
        }
    }
}
