package app.common.util

import android.content.Context
import app.common.ext.dpToPx

/** Turns sizes in dp into pixels of a screen. */
object DensityHelper {
    fun dp2px(context: Context, dp: Int): Int = context.dpToPx(dp)
}
