/*
 * Names ValueController ProgressStore, the same type that common's ProgressManager names.
 */
package com.mc.cpyr.lib_common.data.progress

typealias ProgressStore = app.bank.rate.ValueController
