/*
 * Gives the toast helper from app.ui.util a name in this package.
 */
package app.common.util

typealias MessageHelper = app.ui.util.ToastHelper
