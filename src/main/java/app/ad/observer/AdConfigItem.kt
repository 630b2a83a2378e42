/*
 * Holds one ad setting as three strings: name, type and value.
 */
package app.ad.observer

data class AdConfigItem(
    val name: String,
    val type: String,
    val value: String
)
