/*
 * Dialog theme constants from the base app, named in this package.
 */
package app.core.framework.application.di.holder

typealias DialogThemeConstants = app.base.core.app.DialogThemeConstants
