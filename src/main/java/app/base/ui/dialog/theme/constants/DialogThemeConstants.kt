/*
 * Lets this package name app.base.core.app's DialogThemeConstants without its package.
 */
package app.base.ui.dialog.theme.constants

typealias DialogThemeConstants = app.base.core.app.DialogThemeConstants
