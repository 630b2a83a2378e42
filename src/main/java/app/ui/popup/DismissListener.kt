/*
 * Lets this package name the nested ItemPickerPopup.DismissListener type without its outer class.
 */
package app.ui.popup

typealias DismissListener = ItemPickerPopup.DismissListener
