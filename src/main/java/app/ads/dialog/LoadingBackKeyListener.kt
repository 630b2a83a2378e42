/*
 * Gives BackKeyListener a second name for the loading dialog's use.
 */
package app.ads.dialog

typealias LoadingBackKeyListener = BackKeyListener
