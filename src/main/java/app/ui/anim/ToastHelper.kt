/*
 * Gives HintToast, the toast shown under its anchor, a second name.
 */
package app.ui.anim

typealias ToastHelper = HintToast
