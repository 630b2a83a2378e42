/*
 * ActionConsumer here is the common function package's ActionConsumer, with the same type
 * argument.
 */
package app.functions

typealias ActionConsumer<T> = app.common.function.ActionConsumer<T>
