/*
 * Fixes WalletBalanceObserver's type argument to Any? under the name ProgressValueObserver.
 */
package com.mc.cpyr.module_scratchers.view.listener

typealias ProgressValueObserver = app.scratch.ui.overlay.WalletBalanceObserver<Any?>
