/*
 * Lets this package use app.common.function.ActionConsumer under the same name.
 */
package lib.action.core.consumer

typealias ActionConsumer<T> = app.common.function.ActionConsumer<T>
