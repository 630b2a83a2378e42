package app.base.core.app

import android.content.res.Resources

/** The screen size that dialogs take their size from. */
object DialogThemeConstants {
    @JvmStatic
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
