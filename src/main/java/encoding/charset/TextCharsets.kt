package encoding.charset

import java.nio.charset.Charset

/** The charset that the app's hidden strings are read in. */
object TextCharsets {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8
}
