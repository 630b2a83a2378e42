/*
 * Builds strings with StringBuilder. Some methods start a builder from one or two values, others
 * append a value to a given builder and return its full text, and the rest return a builder's text
 * as it stands.
 */
package oO0OOoOo.o0oOOooO.Oooo0O0.o0O0oo00

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object o0O0oo00 {
    @JvmStatic
    fun o0Oo0OO(value: Any?): StringBuilder = StringBuilder().append(value)

    @JvmStatic
    fun o0oo00OO(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()

    @JvmStatic
    fun oO00O00O(first: Any?, second: Any?): String = StringBuilder().append(first).append(second).toString()

    @JvmStatic
    fun oo0oOo00(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun ooOoO0(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun oooOO0o0(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()
}
