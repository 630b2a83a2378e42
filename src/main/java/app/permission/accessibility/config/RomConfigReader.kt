package app.permission.accessibility.config

import android.content.res.AssetManager

/** Reads the ROM description files of the permission guide from the app's assets, and system properties. */
object RomConfigReader {
    /** The text of the asset at [path], or "" when there is none. */
    fun read(assets: AssetManager, path: String): String =
        try {
            assets.open(path).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            ""
        }

    /** The system property [key] (android.os.SystemProperties), or [default] when it cannot be read. */
    fun getSystemProperty(key: String, default: String): String? =
        try {
            Class.forName("android.os.SystemProperties")
                .getMethod("get", String::class.java, String::class.java)
                .invoke(null, key, default) as String?
        } catch (e: Exception) {
            default
        }
}
