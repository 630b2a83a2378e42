/*
 * Lets this package use the common ActionConsumer type without qualification.
 */
package reactive.core.stream.functions

typealias ActionConsumer<T> = app.common.function.ActionConsumer<T>
