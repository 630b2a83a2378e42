/*
 * Builds text in a caller's StringBuilder and sets spans. The append methods add the value's
 * string form and return all the text so far. The finish methods return the text as it stands. The
 * byte array and key are not used. The span methods pass straight to TextHelper.
 */
package app.base.text.span

import android.text.SpannableString
import app.text.TextHelper

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object TextBuilder {
    /**
     * A null value appends the four letters null; the builder keeps every append across calls.
     */
    @JvmStatic
    fun appendSummaryText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()

    @JvmStatic
    fun appendTitleText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()

    @JvmStatic
    fun finishSummaryText(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun finishTitleText(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun setForegroundSpan(color: Int, span: SpannableString, start: Int, end: Int, flags: Int) =
        TextHelper.setColorSpan(color, span, start, end, flags)

    @JvmStatic
    fun applyStyleSpan(style: Int, span: SpannableString, start: Int, end: Int, flags: Int) =
        TextHelper.setStyleSpan(style, span, start, end, flags)
}
