package app.base.core.framework.ui.theme

import android.content.Context
import android.util.TypedValue

/** Reads the app's theme. */
object ThemeUtils {
    /** The resource that a theme attribute points at, or 0 when the theme has none. */
    @JvmStatic
    fun resolveAttribute(context: Context, attr: Int): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) value.resourceId else 0
    }

    /** The colour resource of the theme's primary colour. */
    @JvmStatic
    fun getColorPrimary(context: Context): Int = resolveAttribute(context, android.R.attr.colorPrimary)
}
