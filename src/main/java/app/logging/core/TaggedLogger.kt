/*
 * A base logger that joins two strings as "s1,s2" and sends them through LoggerProxy.instance at a
 * fixed Android log level. info and error use getTag(), which subclasses can override. debug and
 * warn use the fixed tags AppConfig.label and AppInstallPopupScenes.GetTaskDataLambda3 instead.
 * The companion helpers delegate to a given instance.
 */
package app.logging.core

import android.util.Log
import app.cache.storage.AppConfig
import app.installpopup.AppInstallPopupScenes
import lib.strings.StringDecoder

open class TaggedLogger {
    private var tag = StringDecoder.decode(byteArrayOf(), 113)
    open fun getTag(): String {
        return tag
    }
    fun log(s1: String, s2: String) = info(s1, s2)

    fun info(s1: String, s2: String, throwable: Throwable? = null){
        // For example, info("a", "b") sends "a,b" at Log.INFO under the tag that getTag() returns.
        LoggerProxy.instance.log(Log.INFO, this@TaggedLogger.getTag(), "${s1},${s2}", null)
    }
    fun debug(s1: String, s2: String, throwable: Throwable? = null){
        LoggerProxy.instance.log(Log.DEBUG, AppConfig.label, "${s1},${s2}", null)
    }
    fun warn(s1: String, s2: String, throwable: Throwable? = null){
        LoggerProxy.instance.log(Log.WARN, AppInstallPopupScenes.GetTaskDataLambda3, "${s1},${s2}", null)
    }
    fun error(s1: String, s2: String, throwable: Throwable? = null){
        LoggerProxy.instance.log(Log.ERROR, this@TaggedLogger.getTag(), "${s1},${s2}", null)
    }

    companion object {
        fun log(logger: TaggedLogger, s1: String, s2: String) = logger.info(s1, s2)

        /**
         * Unlike the other helpers, this passes the message through unchanged under the caller's
         * own tag.
         */
        fun log(tag: String, message: String) = LoggerProxy.instance.log(Log.INFO, tag, message, null)

        fun d(logger: TaggedLogger, s1: String, s2: String) = logger.debug(s1, s2)

        fun info(logger: TaggedLogger, s1: String, s2: String) = logger.info(s1, s2)

        fun warn(logger: TaggedLogger, s1: String, s2: String) = logger.warn(s1, s2)
    }
}
