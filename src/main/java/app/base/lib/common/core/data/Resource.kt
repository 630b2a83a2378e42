package app.base.lib.common.core.data

/** The outcome of a piece of work that pages wait for. */
sealed class Resource<out T> {
    /** Whether the work gave its result. */
    val isEnabled: Boolean
        get() = this is Success

    class Success<out T>(val data: T) : Resource<T>()
}
