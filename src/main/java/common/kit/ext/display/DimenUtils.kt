/*
 * Converts dp into whole pixels using the screen's density.
 */
package common.kit.ext.display

import android.content.Context
import android.util.TypedValue

/** Display size conversions. */
object DimenUtils {
    /**
     * The result is truncated, so 3 dp at density 1.5 gives 4.5, which becomes 4.
     */
    fun toPixels(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
}
