package lib.monitor.activity.state

import android.app.Application

/** Holds the lifecycle manager that a secondary process wires up at start. */
object ActivityTracker {
    lateinit var mApp: Application
    var mManager: Any? = null
    var mHelper: lib.lifecycle.manager.helper.AppHelper? = null
}
