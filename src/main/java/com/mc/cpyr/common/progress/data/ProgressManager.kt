/*
 * Names ValueController ProgressManager; lib_common's ProgressStore names the same type.
 */
package com.mc.cpyr.common.progress.data

typealias ProgressManager = app.bank.rate.ValueController
