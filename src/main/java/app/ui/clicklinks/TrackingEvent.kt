/*
 * Immutable value record grouping a numeric type with three text fields.
 */
package app.ui.clicklinks

data class TrackingEvent(val type: Int, val name: String, val value: String, val extra: String)
