/*
 * Makes the ad callback BooleanResultConsumer usable here, keeping both type parameters.
 */
package app.base.callback

typealias BooleanResultConsumer<A, B> = app.ad.callback.BooleanResultConsumer<A, B>
