package app.core.filter

/** Makes a result from a context, an extra value and an item. */
interface ChainedFilter<C, E, I, R> {
    fun create(context: C, extra: E, item: I): R
}
