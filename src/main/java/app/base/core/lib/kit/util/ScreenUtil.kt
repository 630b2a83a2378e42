/*
 * Gives the screen width in pixels from the system display metrics.
 */
package app.base.core.lib.kit.util

import app.base.core.app.DialogThemeConstants

/** The screen's size. */
object ScreenUtil {
    @JvmStatic
    fun getScreenWidth(): Int = DialogThemeConstants.screenWidth()
}
