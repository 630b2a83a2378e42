/*
 * Holds a titled on/off flag that both list adapters bind into rows.
 */
package app.guide.model

data class SwitchItem(
    @JvmField val title: String,
    @JvmField var enabled: Boolean
)
