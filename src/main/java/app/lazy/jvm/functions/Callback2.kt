/*
 * Callback2 is a function that takes one non-null Any and returns Any.
 */
package app.lazy.jvm.functions

typealias Callback2 = (Any) -> Any
