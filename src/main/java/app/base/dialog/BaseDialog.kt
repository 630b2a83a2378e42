/*
 * Lets dialog code name the sheet dialog base class BaseDialog.
 */
package app.base.dialog

typealias BaseDialog = app.base.ui.dialog.sheet.BaseSheetDialogFragment
