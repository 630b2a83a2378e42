/*
 * Lets this package use the base BaseSheetDialogFragment under the same name.
 */
package com.base.ui.dialog.sheet

typealias BaseSheetDialogFragment = app.base.ui.dialog.sheet.BaseSheetDialogFragment
