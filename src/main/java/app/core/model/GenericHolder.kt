/*
 * Abstract base whose subclasses carry one mutable value that starts out null.
 */
package app.core.model

abstract class GenericHolder<T> {
    @JvmField
    var value: T? = null
}
