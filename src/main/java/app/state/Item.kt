/*
 * Mutable holder; rank defaults to zero, note null, active false.
 */
package app.state

data class Item(var title: String?, var rank: Int? = 0, var active: Boolean = false, var note: String? = null)
