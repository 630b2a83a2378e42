/*
 * Tagged slot; tag is required, index and enabled stay mutable.
 */
package app.state

data class Slot(var index: Int = 0, val tag: String, var enabled: Boolean = false) {}
