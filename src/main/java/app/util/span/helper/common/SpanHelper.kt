package app.util.span.helper.common

import android.text.SpannableString
import android.text.style.ForegroundColorSpan

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object SpanHelper {
    /** Colours the text of the span between start and end. */
    @JvmStatic
    fun setForegroundSpan(color: Int, span: SpannableString, start: Int, end: Int, flags: Int) =
        span.setSpan(ForegroundColorSpan(color), start, end, flags)

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()

    @JvmStatic
    fun joinDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()
}
