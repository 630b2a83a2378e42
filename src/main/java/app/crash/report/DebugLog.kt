/*
 * Wraps one shared logger, created once from a decoded name, with two static helpers that join a
 * tag and a message with a single space.
 */
package app.crash.report

import app.base.core.common.log.util.LogFactory
import app.security.strings.codec.impl.TextDecoder

object DebugLog {
    @JvmField
    val logger = LogFactory.createLogger(TextDecoder.decode(byteArrayOf(), 55))
    
    @JvmStatic
    fun logInfo(tag: String, message: String) {
        // For example, tag "A" and message "b" are logged as "A b".
        logger.log("$tag $message")
    }
    
    @JvmStatic
    fun logDebug(tag: String, message: String) {
        logger.debug("$tag $message")
    }
}
