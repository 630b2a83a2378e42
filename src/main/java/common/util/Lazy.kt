package common.util

/** A value made on first use, once. */
fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
