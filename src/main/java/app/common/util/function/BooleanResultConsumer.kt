/*
 * Lets this package use the ad callback's two-type consumer under this name.
 */
package app.common.util.function

typealias BooleanResultConsumer<A, B> = app.ad.callback.BooleanResultConsumer<A, B>
