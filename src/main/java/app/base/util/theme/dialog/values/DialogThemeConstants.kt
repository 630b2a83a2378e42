/*
 * Lets this package use app.base.core.app's DialogThemeConstants by its simple name.
 */
package app.base.util.theme.dialog.values

typealias DialogThemeConstants = app.base.core.app.DialogThemeConstants
