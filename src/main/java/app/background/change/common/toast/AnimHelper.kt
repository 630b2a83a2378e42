/*
 * Makes ToastHelper from app.ui.util usable here as AnimHelper.
 */
package app.background.change.common.toast

typealias AnimHelper = app.ui.util.ToastHelper
