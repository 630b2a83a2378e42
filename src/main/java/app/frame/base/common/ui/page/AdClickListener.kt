/*
 * Gives page code the base AdClickListener type under the same name.
 */
package app.frame.base.common.ui.page

typealias AdClickListener = app.base.ui.AdClickListener
