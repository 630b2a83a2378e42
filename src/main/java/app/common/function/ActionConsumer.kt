package app.common.function

/** Takes a value. */
fun interface ActionConsumer<T> {
    fun accept(value: T?)
}
