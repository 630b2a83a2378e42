/*
 * Lets this package name the stream ContentCallback Observable without its package.
 */
package reactive.stream.core.observable

typealias ContentCallback<T> = stream.core.base.source.ContentCallback<T>
