/*
 * Names DialogThemeConstants CommonLayoutConstants for layout code here.
 */
package app.base.framework.core.common.util

typealias CommonLayoutConstants = app.base.core.app.DialogThemeConstants
