/*
 * Lets this package use app.common.function.ActionConsumer under the same name.
 */
package lib.common.base.function

typealias ActionConsumer<T> = app.common.function.ActionConsumer<T>
