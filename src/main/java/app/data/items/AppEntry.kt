package app.data.items

import android.graphics.drawable.Drawable

/** An installation package found on the storage: the app it holds, where it lies and how big it is. */
data class AppEntry(
    val name: String,
    val packageName: String,
    val apkPath: String,
    val updateTime: Long,
    val icon: Drawable?,
    val cacheSize: Long,
    val displayCacheSize: String
)
