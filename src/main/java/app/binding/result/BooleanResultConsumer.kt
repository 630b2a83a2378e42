/*
 * Lets this package use app.ad.callback's two-type BooleanResultConsumer directly.
 */
package app.binding.result

typealias BooleanResultConsumer<A, B> = app.ad.callback.BooleanResultConsumer<A, B>
