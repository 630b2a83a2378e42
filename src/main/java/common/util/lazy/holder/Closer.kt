package common.util.lazy.holder

/** Makes values on their first use. */
object Closer {
    fun <T> lazy(init: () -> T): Lazy<T> = kotlin.lazy(init)
}
