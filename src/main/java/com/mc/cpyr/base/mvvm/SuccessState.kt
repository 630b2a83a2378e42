/*
 * Gives HideLoadingEvent the name SuccessState in this package.
 */
package com.mc.cpyr.base.mvvm

typealias SuccessState = app.ui.base.HideLoadingEvent
