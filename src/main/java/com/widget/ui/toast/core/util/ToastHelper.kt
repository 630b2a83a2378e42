/*
 * Gives app.ui.util.ToastHelper the same name within this package.
 */
package com.widget.ui.toast.core.util

typealias ToastHelper = app.ui.util.ToastHelper
