/*
 * Holds a config state as an atomic integer that starts at -1, and reads the success, failure and
 * running flags by handing the current value to the injected checker.
 */
package com.tz.gg.appproxy

import app.config2.FeatureSwitch
import java.util.concurrent.atomic.AtomicInteger

class AppCfgState(private val stateChecker: FeatureSwitch) :
    AtomicInteger(-1) {

    val isSuccess: Boolean
            get() {
                // The value is read once so both checks judge the same state even if another
                // thread changes it in between.
                val state = get()
                return stateChecker.isPrimarySuccess(state) || stateChecker.isSecondarySuccess(state)
            }

    val isFailure: Boolean
            get() = stateChecker.isFailed(get())
    val isRunning: Boolean
            get() = stateChecker.isRunning(get())
}
