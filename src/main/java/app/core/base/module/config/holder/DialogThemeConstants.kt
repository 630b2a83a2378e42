/*
 * Gives the base dialog theme constants a name in this package.
 */
package app.core.base.module.config.holder

typealias DialogThemeConstants = app.base.core.app.DialogThemeConstants
