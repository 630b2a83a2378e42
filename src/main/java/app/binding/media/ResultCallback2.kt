package app.binding.media

/** Takes a result made of two values. */
fun interface ResultCallback2<A, B> {
    fun accept(a: A, b: B)
}
