package app.common.function

/** Takes a value. */
interface ActionConsumer<T> {
    fun accept(value: T?)
}
