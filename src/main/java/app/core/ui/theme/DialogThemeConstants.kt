/*
 * Makes app.base.core.app.DialogThemeConstants reachable from the theme package by the same name.
 */
package app.core.ui.theme

typealias DialogThemeConstants = app.base.core.app.DialogThemeConstants
