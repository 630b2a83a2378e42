package app.binding.media

/** Takes a result. */
fun interface ResultCallback<T> {
    fun accept(t: T)
}
