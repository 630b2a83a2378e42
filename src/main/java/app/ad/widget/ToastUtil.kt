/*
 * Makes ToastHelper from app.ui.util usable here as ToastUtil.
 */
package app.ad.widget

typealias ToastUtil = app.ui.util.ToastHelper
