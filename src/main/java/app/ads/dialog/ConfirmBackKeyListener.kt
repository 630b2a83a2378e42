/*
 * Gives BackKeyListener a second name for the confirm dialog's use.
 */
package app.ads.dialog

typealias ConfirmBackKeyListener = BackKeyListener
