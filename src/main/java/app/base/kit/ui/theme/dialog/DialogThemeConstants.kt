/*
 * Lets theme code here name the shared dialog theme constants.
 */
package app.base.kit.ui.theme.dialog

typealias DialogThemeConstants = app.base.core.app.DialogThemeConstants
