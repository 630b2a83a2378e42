/*
 * Brings the base app's dialog theme constants into this utility package by name.
 */
package app.support.display.screen.metrics.util

typealias DialogThemeConstants = app.base.core.app.DialogThemeConstants
