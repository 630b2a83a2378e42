/*
 * Exposes the generic ResultCallback here as Callback, with the same type parameter.
 */
package com.ad.sdk.function

typealias Callback<T> = app.binding.media.ResultCallback<T>
