/*
 * Contract with a single method that switches an implementer on or off.
 */
package app.diagnostics.device

interface Toggle {
    fun setEnabled(enabled: Boolean)
}
