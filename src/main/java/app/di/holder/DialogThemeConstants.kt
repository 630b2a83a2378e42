package app.di.holder

import android.content.res.Resources
import com.android.dctsrjo.zuctsbanana.R

/** Sizes of this screen, and the theme of the app's dialogs. */
object DialogThemeConstants {
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    fun defaultDialogTheme(): Int = R.style.Theme_AppCompat_Light_Dialog
}
