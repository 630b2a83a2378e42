/*
 * Lets this package use the common ActionConsumer type without qualification.
 */
package support.functions.base.consumer

typealias ActionConsumer<T> = app.common.function.ActionConsumer<T>
