package app.common.ext

import android.content.Context

/** Device-independent pixels to pixels. */
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
