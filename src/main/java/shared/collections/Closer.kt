package shared.collections

/** Makes event parameter maps. */
object Closer {
    fun fromPair(pair: Pair<String, String>): Map<String, String> = mapOf(pair)
}
