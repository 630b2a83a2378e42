package shared.common.util.lazy

/** Makes the lazily created single instances of the app's holders. */
object Closer {
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
}
