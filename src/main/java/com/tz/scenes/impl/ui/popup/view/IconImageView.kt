/*
 * Image view that decides its visibility once, at construction, from a config string. When shown,
 * it displays the app's own icon, loaded through PackageManager; otherwise it is GONE.
 */
package com.tz.scenes.impl.ui.popup.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import app.config.store.ConfigHolder
import com.google.android.material.imageview.ShapeableImageView
import oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

internal class IconImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ShapeableImageView(context, attrs, 0) {

    init {
        val string = ConfigHolder.instance.getString(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 255))

        // The icon is shown when the configured value is empty or matches the expected one.
        if (string.isEmpty() || string == o0O0oo00.o0O0oo00(byteArrayOf(), 249)) {
            visibility = VISIBLE
            val appIcon = getAppIcon()
            // If loading failed, the view stays visible and keeps whatever drawable the layout
            // set.
            if (appIcon != null) {
                setImageDrawable(appIcon)
            }
        } else {
            // GONE rather than INVISIBLE, so the hidden view takes no layout space.
            visibility = GONE
        }
    }

    /**
     * Looks up this app's own package with no flags, and returns null after printing the stack
     * trace on any exception, such as NameNotFoundException.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? {
        try {
            val pm = context.packageManager
            val applicationInfo = pm.getApplicationInfo(context.packageName, 0)
            return applicationInfo.loadIcon(pm)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
