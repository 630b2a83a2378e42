/*
 * Names the common Resource outcome type ResultConsumer in this package.
 */
package app.base.lazy.result.callback.consumer

typealias ResultConsumer<T> = app.base.lib.common.core.data.Resource<T>
