package app.core.common.callback

/** Takes a result made of three values. */
fun interface ResultCallback<A, B, C> {
    fun onResult(a: A, b: B, c: C)
}
