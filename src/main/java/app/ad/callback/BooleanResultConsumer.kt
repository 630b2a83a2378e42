package app.ad.callback

/** Takes a result made of two values. */
fun interface BooleanResultConsumer<A, B> {
    fun accept(a: A, b: B)
}
