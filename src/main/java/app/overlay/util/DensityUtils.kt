/*
 * Converts dp to pixels with the display density, rounding to nearest: 10 dp at density 2.75 gives
 * 27.5 + 0.5, so 28 px.
 */
package app.overlay.util

import android.content.Context

fun dpToPx(context: Context, dpValue: Float): Int {
    val scale = context.applicationContext.resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}
