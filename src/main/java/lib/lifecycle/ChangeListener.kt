/*
 * Lets this package use core.observe.ChangeListener under the same name.
 */
package lib.lifecycle

typealias ChangeListener<T> = core.observe.ChangeListener<T>
