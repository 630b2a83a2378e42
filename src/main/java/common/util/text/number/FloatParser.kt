package common.util.text.number

/** Reads a number from text. */
object FloatParser {
    /** The number that [text] holds, or null when it holds none. */
    fun parseOrNull(text: String): Float? = text.trim().toFloatOrNull()
}
