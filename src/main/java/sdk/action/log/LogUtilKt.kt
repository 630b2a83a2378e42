/*
 * Joins a tag and message with a space and writes them to one shared logger.
 */
package sdk.action.log

import app.base.core.lib.util.log.LogFactory
import text.codec.StringDecoder

private val logger = LogFactory.getLogger(StringDecoder.decode(byteArrayOf(), 77))

fun logPair(tag: String, errMsg: String) {
    logger.log("$tag $errMsg")
}
