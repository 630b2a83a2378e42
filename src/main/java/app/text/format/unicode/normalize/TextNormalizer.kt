package app.text.format.unicode.normalize

import java.text.Normalizer

/** Brings a text to one Unicode form (compatibility composition), so that equal texts compare equal. */
object TextNormalizer {
    @JvmStatic
    fun normalize(text: String): String = Normalizer.normalize(text, Normalizer.Form.NFKC)
}
