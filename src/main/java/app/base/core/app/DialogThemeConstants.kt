package app.base.core.app

import android.content.Context
import android.content.res.Resources
import app.core.base.common.component.holder.AppComponentHolder

/**
 * The screen size that dialogs take their size from, their theme and window animation (0: the activity's theme, no
 * animation); the gap between hot words, read once.
 */
object DialogThemeConstants {
    var itemSpacing = 0

    fun context(): Context = AppComponentHolder.baseAppComponent.context

    @JvmStatic
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    fun width(): Int = screenWidth()

    fun height(): Int = screenHeight()

    /** The gap on each side of a dialog page: 16dp. */
    fun padding(): Int = (16 * Resources.getSystem().displayMetrics.density).toInt()

    fun getDialogPadding(): Int = padding()

    fun themeResId(): Int = 0

    fun dialogTheme(): Int = themeResId()

    fun animationResId(): Int = 0
}
