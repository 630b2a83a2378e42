/*
 * Lets fragment code here name the shared dialog theme constants.
 */
package app.base.lib.ui.common.fragment

typealias DialogThemeConstants = app.base.core.app.DialogThemeConstants
