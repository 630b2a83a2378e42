/*
 * Immutable entry record; label is the only nullable field.
 */
package app.records.model

data class Snapshot (val timestamp: Long, val name: String, val value: String, val type: String, val owner: String, val source: String, val label: String?)
