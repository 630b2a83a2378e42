package app.base.text.span

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

// Stand-in for a string decoder: returns the given bytes undecoded.
object TextBuilder {
    @JvmStatic
    fun appendSummaryText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()

    @JvmStatic
    fun appendTitleText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()

    @JvmStatic
    fun finishSummaryText(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()

    @JvmStatic
    fun finishTitleText(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()

    /** Colours the text of the span between start and end. */
    @JvmStatic
    fun setForegroundSpan(color: Int, span: SpannableString, start: Int, end: Int, flags: Int) =
        span.setSpan(ForegroundColorSpan(color), start, end, flags)

    /** Sets a typeface style (bold 1, italic 2) on the text of the span between start and end. */
    @JvmStatic
    fun applyStyleSpan(style: Int, span: SpannableString, start: Int, end: Int, flags: Int) =
        span.setSpan(StyleSpan(style), start, end, flags)
}
