package common.util

/** A lazy value for one thread (the main one), without locking. */
fun <T> fastLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
