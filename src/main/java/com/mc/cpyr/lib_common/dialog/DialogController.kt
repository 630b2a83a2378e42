/*
 * Names AdCountdownHelper DialogController, the type that common's DialogHelper also names.
 */
package com.mc.cpyr.lib_common.dialog

typealias DialogController = app.ad.countdown.AdCountdownHelper
