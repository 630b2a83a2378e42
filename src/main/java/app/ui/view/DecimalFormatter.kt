/*
 * Converts between dp and pixels with the system display density, rounding to the nearest int, and
 * formats floats. The DecimalFormatter object forwards to these top-level functions.
 */
package app.ui.view

import android.content.res.Resources
import java.text.DecimalFormat
import kotlin.math.roundToInt
import support.text.StringDecoder

fun dpToPx(dp: Int): Int {
    val density = Resources.getSystem().displayMetrics.density
    // For example, 10 dp at density 2.75 gives 27.5, which rounds to 28.
    return (dp * density).roundToInt()
}

fun pxToDp(px: Float): Int {
    val density = Resources.getSystem().displayMetrics.density
    return (px / density).roundToInt()
}

fun format(value: Float, places: Int): String =
    String.format(StringDecoder.decode(byteArrayOf(), 90) + places + "", value)

fun dpToPxF(dp: Float): Int {
    val d = Resources.getSystem().displayMetrics.density
    return (dp * d).roundToInt()
}

/** The amount in the given decimal pattern, e.g. "0.000". */
fun Float.toUnitString(unit: String): String = DecimalFormat(unit).format(this)

/** The dp conversions above, under the name their callers use. */
object DecimalFormatter {
    fun dp(value: Float): Int = dpToPxF(value)

    fun dpToPx(value: Float): Int = dpToPxF(value)

    fun format(value: Float): Int = dpToPxF(value)

    // The qualified name reaches the top-level format, because an unqualified call would resolve
    // to this member.
    fun format(value: Float, places: Int): String = app.ui.view.format(value, places)
}
