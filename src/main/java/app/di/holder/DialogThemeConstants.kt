package app.di.holder

import android.content.res.Resources

/** Sizes of this screen. */
object DialogThemeConstants {
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
