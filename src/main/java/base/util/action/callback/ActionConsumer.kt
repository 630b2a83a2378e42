/*
 * Makes the generic app ActionConsumer usable here under the same name.
 */
package base.util.action.callback

typealias ActionConsumer<T> = app.common.function.ActionConsumer<T>
