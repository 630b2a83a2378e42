/*
 * Converts dp values to pixels using the display metrics of the application context held by
 * AppComponentHolder.
 */
package app.ui.anim

import android.util.TypedValue
import app.base.common.di.AppComponentHolder

object DensityUtil {
    /**
     * dp 转 px
     */
    @JvmStatic
    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            AppComponentHolder.baseAppComponent.context.resources.displayMetrics
        )
    }

}
