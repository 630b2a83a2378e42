/*
 * Makes the same Callback2 type reachable from the runtime functions package.
 */
package app.lazy.runtime.functions

typealias Callback2 = app.lazy.jvm.functions.Callback2
