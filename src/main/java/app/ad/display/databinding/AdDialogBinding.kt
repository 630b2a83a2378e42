/*
 * Gives the lifecycle module's AdDialogBinding the same name in this package.
 */
package app.ad.display.databinding

typealias AdDialogBinding = app.lifecycle.binding.AdDialogBinding
