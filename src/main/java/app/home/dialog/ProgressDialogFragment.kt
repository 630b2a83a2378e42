/*
 * ProgressDialogFragment is another name for the home package's AdDialog type.
 */
package app.home.dialog

typealias ProgressDialogFragment = app.home.main.ui.dialog.AdDialog
