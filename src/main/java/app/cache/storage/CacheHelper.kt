/*
 * Groups file helpers: picking a cache directory, hashing a string into a hex name, and
 * null-tolerant delete extensions, where String?.delete turns the string into a File and
 * File?.delete routes directories through deleteRecursively.
 */
package app.cache.storage

import android.content.Context
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object CacheHelper {

    /**
     * externalCacheDir can be null when shared storage is unavailable, so the app-private cacheDir
     * is the fallback.
     */
    fun getCacheDir(context: Context): File {
        val dir = context.externalCacheDir
        return dir ?: context.cacheDir
    }

    /**
     * Empty input, and any exception caught below, return the input unchanged instead of a hash.
     */
    fun md5(url: String): String {
        if (url.isEmpty()) return url
        try {
            val instance = MessageDigest.getInstance(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 78))
            val digest = instance.digest(url.toByteArray(Charsets.UTF_8))
            val builder = StringBuffer()
            for (byte in digest) {
                // Masking with 0xff turns the signed byte into 0..255, so a byte of -1 gives "ff";
                // a byte of 10 gives the single character "a", which the next branch prefixes.
                var hexString = Integer.toHexString(0xff and byte.toInt())
                if (hexString.length == 1) {
                    hexString = o0O0oOoO_2.ooOoO0o(byteArrayOf(), 121) + hexString
                }
                builder.append(hexString)
            }
            return builder.toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return url
    }

    fun String?.toFile() = if (this != null && isNotEmpty()) File(this) else null

    fun File.deleteRecursively(): Boolean {
        if (!exists()) return true
        if (!isDirectory) return false

        // listFiles returns null on an I/O error; both null and an empty listing go straight to
        // deleting this directory.
        val allContents = listFiles()
        if (allContents == null || allContents.size == 0) return delete()
        // Children are deleted before the directory itself, and the first failure stops the walk
        // and leaves the remaining entries in place.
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
            !exists() || (isFile && delete())
        }
    }
}
