package shared.collections

/** Kotlin's map builders under another name. */
object MapFactory {
    @JvmStatic
    fun <K, V> fromPairs(pairs: Array<Pair<K, V>>): Map<K, V> = mapOf(*pairs)
}
