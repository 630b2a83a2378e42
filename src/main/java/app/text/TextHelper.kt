package app.text

import android.text.SpannableString
import android.text.style.StyleSpan
import app.util.span.helper.common.SpanHelper

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object TextHelper {
    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: Any?, suffix: Char): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun decodeWithBuilder(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    /** Colours the text of the span between start and end. */
    @JvmStatic
    fun setColorSpan(color: Int, span: SpannableString, start: Int, end: Int, flags: Int) =
        SpanHelper.setForegroundSpan(color, span, start, end, flags)

    /** Sets a typeface style (bold 1, italic 2) on the text of the span between start and end. */
    @JvmStatic
    fun setStyleSpan(style: Int, span: SpannableString, start: Int, end: Int, flags: Int) =
        span.setSpan(StyleSpan(style), start, end, flags)
}
