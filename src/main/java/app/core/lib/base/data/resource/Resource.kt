package app.core.lib.base.data.resource

/** A page of loaded data and how it came: the first page ([Success]), a further one ([Loading]), or the last ([Error]). */
sealed class Resource<T>(val data: T?, val message: String? = null) {
    class Success<T>(data: T?) : Resource<T>(data)

    class Loading<T>(data: T?) : Resource<T>(data)

    class Error<T>(message: String, data: T?) : Resource<T>(data, message)
}
