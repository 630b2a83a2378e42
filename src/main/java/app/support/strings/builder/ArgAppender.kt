/*
 * Returns a StringBuilder's text; the label methods first append value, and the builder keeps what
 * was appended.
 */
package app.support.strings.builder

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object ArgAppender {
    /**
     * Returns the builder's text as it stands; bytes and key leave it unchanged.
     */
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun appendAndFinish(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    /**
     * A builder holding "Level " with value 3 returns "Level 3"; a null value appends "null".
     */
    @JvmStatic
    fun appendLabelAndInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()

    @JvmStatic
    fun appendLabelAndNumber(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()

    @JvmStatic
    fun appendLabelAndText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()

    @JvmStatic
    fun appendLabelAndValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()
}
