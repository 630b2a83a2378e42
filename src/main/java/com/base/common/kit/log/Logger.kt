package com.base.common.kit.log

import android.util.Log
import java.io.FileFilter
import java.util.concurrent.locks.ReentrantReadWriteLock

/** The app's file log: which files are log files, the lock around them, and loggers by tag. */
object Logger {
    val logFileFilter = FileFilter { it.isFile && it.name.endsWith(".xlog") }

    object LogFactory {
        val IMPL_LOCK = ReentrantReadWriteLock()
        var afterDump: Runnable? = null

        fun logger(tag: String) = TagLogger(tag)
    }

    class TagLogger(val tag: String) {
        fun info(message: String) {
            Log.i(tag, message)
        }
    }
}
