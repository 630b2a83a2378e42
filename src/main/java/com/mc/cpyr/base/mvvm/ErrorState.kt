/*
 * Lets MVVM code use ToastEvent under the name ErrorState.
 */
package com.mc.cpyr.base.mvvm

typealias ErrorState = app.ui.base.ToastEvent
