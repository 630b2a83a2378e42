/*
 * Text helpers: appendDecoded appends value's string form to the builder (a null value appends
 * "null") and returns the builder's whole text, appendDecodedAndBuild returns that text unchanged,
 * and the two span helpers mark the range from start to end of a Spannable with the given flags.
 */
package app.common.text.span

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object TextBuilder {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()

    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun setColorSpan(color: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) =
        text.setSpan(android.text.style.ForegroundColorSpan(color), start, end, flags)

    /**
     * style is a Typeface style constant such as Typeface.BOLD, which is what StyleSpan expects.
     */
    @JvmStatic
    fun setStyleSpan(style: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) =
        text.setSpan(android.text.style.StyleSpan(style), start, end, flags)
}
