package app.base.data

/** Data as it loads: a success with its data, an error with its message, or loading (not finished); each may carry data. */
sealed class Resource<T>(@JvmField val data: T?, @JvmField val message: String?) {
    class Success<T>(data: T) : Resource<T>(data, null)

    class Error<T>(message: String, data: T?) : Resource<T>(data, message)

    class Loading<T>(data: T?) : Resource<T>(data, null)

    fun isSuccess(): Boolean = this is Success

    fun isLoading(): Boolean = this is Loading

    fun isFinished(): Boolean = this !is Loading
}
