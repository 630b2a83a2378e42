package app.common.base.support.util.log

import android.app.Application
import java.io.File

/** Prepares the log folder of a process. */
class LogInitTask(val application: Application, val processName: String, val debug: Boolean) : Runnable {
    lateinit var logDir: File

    override fun run() {
        logDir = File(application.filesDir, "log")
        logDir.mkdirs()
    }
}
