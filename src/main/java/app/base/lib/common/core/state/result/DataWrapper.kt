package app.base.lib.common.core.state.result

/** A result that holds its data. */
class DataWrapper<T>(val data: T)
