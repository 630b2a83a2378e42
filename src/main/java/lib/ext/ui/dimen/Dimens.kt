package lib.ext.ui.dimen

import android.content.Context
import android.util.TypedValue

/** Points to pixels. */
fun Context.pt(value: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, value.toFloat(), resources.displayMetrics).toInt()
