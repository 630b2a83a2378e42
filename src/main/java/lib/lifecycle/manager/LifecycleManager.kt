package lib.lifecycle.manager

import android.app.Application
import lib.lifecycle.manager.helper.AppHelper

/** The activity lifecycle state of a process: its application, callbacks and helper. */
class LifecycleManager {
    var application: Application? = null
    var mCallbacks: ActivityCallbacks? = null
    var mhelper: AppHelper? = null
}
