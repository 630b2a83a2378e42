/*
 * Lets this package name the sheet dialog base class from app.base.ui.dialog.sheet.
 */
package app.ui.base.view.dialog

typealias BaseSheetDialogFragment = app.base.ui.dialog.sheet.BaseSheetDialogFragment
