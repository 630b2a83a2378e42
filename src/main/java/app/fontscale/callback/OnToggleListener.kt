/*
 * Callback that receives the new enabled state; a lambda can implement it.
 */
package app.fontscale.callback

fun interface OnToggleListener {

    fun onToggle(enabled: Boolean)
}
