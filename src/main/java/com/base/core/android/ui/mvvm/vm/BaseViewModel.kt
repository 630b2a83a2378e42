/*
 * Gives app.base.BaseViewModel the same name in this package.
 */
package com.base.core.android.ui.mvvm.vm

typealias BaseViewModel = app.base.BaseViewModel
