/*
 * Callback pair notified when something is dismissed and when it is shown.
 */
package app.overlay.listener

interface DismissListener {
    fun onDismiss()

    fun onShow()
}
