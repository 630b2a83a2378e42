/*
 * Writes tracking events as text lines to a logger that LogFactory creates under a fixed decoded
 * name on every call. A plain event gets a decoded prefix. An event with params gets the key
 * written by ArgAppender, then a decoded separator, the map's toString and ']'.
 */
package app.diagnostics.device

import app.base.common.support.util.log.LogFactory
import app.links.Tracker
import app.strings.builder.append.ArgAppender
import app.strings.codec.decode.bytes.StringDecoder
import guard.strings.TextDecoder

class RemoteLogger : Tracker {

    override fun logEvent(eventName: String) {
        getLogger().logEvent(StringDecoder.decode(byteArrayOf(),57) + eventName)
    }

    fun getLogger(): LogFactory.Logger = LogFactory.create(TextDecoder.decode(byteArrayOf(),188))

    override fun logEventWithParams(key: String, params: Map<String, String>) {
        val logger = getLogger()
        val builder = StringBuilder()
        ArgAppender.decodeInto(byteArrayOf(),23, builder, key)
        logger.logEvent(builder.append(TextDecoder.decode(byteArrayOf(),149)).append(params).append(']').toString())
    }
}
