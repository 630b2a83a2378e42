/*
 * Brings app.base.core.app.DialogThemeConstants into this screen package under its own name.
 */
package app.core.ui.kit.base.screen

typealias DialogThemeConstants = app.base.core.app.DialogThemeConstants
