/*
 * Lets common code use AdCountdownHelper under the name DialogHelper.
 */
package com.mc.cpyr.common.dialog

typealias DialogHelper = app.ad.countdown.AdCountdownHelper
