package app.binding.media

/** A function from one value to another. */
fun interface Pair2<T, R> {
    fun apply(any: T): R
}
