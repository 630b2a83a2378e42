/*
 * A single shared instance, reached through getInstance, keeps the application that init stores.
 * application stays null until init runs, and a later call to init replaces it.
 */
package app.core.framework.startup.launch.observer

import android.app.Application

/** Holds the application for the launch observers. */
class BaseObserver private constructor() {
    var application: Application? = null

    fun init(application: Application) {
        this.application = application
    }

    companion object {
        private val instance = BaseObserver()

        @JvmStatic
        fun getInstance(): BaseObserver = instance
    }
}
