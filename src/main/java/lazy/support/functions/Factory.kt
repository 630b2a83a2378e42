/*
 * Names a function type that takes nothing and returns a T.
 */
package lazy.support.functions

typealias Factory<T> = () -> T
