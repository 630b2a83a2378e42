/*
 * Exposes LoadingEvent here as LoadingState, the same type.
 */
package com.mc.cpyr.base.mvvm

typealias LoadingState = app.ui.base.LoadingEvent
