/*
 * A default BridgeListener that handles each of its eight callbacks by writing one debug log line
 * and doing nothing else. Every callback gets a logger under the same decoded tag. It then logs a
 * message decoded from that callback's own byte array and int. onError also appends the caller's
 * text. The class is open, so a subclass can override single callbacks and keep the logging for
 * the rest.
 */
package ad.splash

import app.core.util.log.debug.LogFactory
import app.security.strings.decoder.ByteStringDecoder
import runtime.strings.StringDecoder

open class JsBridgeListener : BridgeListener {

    override fun onOpen() {
        // The logger is looked up on every call rather than cached, so each callback repeats the
        // lookup and the tag decoding.
        val logger = LogFactory.getLogger(StringDecoder.decode(byteArrayOf(), 105))
        logger.d(StringDecoder.decode(byteArrayOf(), 74))
    }

    override fun onShow() {
        val logger = LogFactory.getLogger(StringDecoder.decode(byteArrayOf(), 105))
        logger.d(StringDecoder.decode(byteArrayOf(), 136))
    }

    override fun onHide() {
        val logger = LogFactory.getLogger(StringDecoder.decode(byteArrayOf(), 105))
        logger.d(ByteStringDecoder.decodeToString(byteArrayOf(), 171))
    }

    override fun onRefresh() {
        val logger = LogFactory.getLogger(StringDecoder.decode(byteArrayOf(), 105))
        logger.d(ByteStringDecoder.decodeToString(byteArrayOf(), 230))
    }

    override fun onClick() {
        val logger = LogFactory.getLogger(StringDecoder.decode(byteArrayOf(), 105))
        logger.d(ByteStringDecoder.decodeToString(byteArrayOf(), 241))
    }

    override fun onClose() {
        val logger = LogFactory.getLogger(StringDecoder.decode(byteArrayOf(), 105))
        logger.d(StringDecoder.decode(byteArrayOf(), 234))
    }

    override fun onError(message: String) {
        val logger = LogFactory.getLogger(StringDecoder.decode(byteArrayOf(), 105))
        // The caller's message is appended after the decoded prefix; an empty message logs the
        // prefix alone.
        logger.d(ByteStringDecoder.decodeToString(byteArrayOf(), 96) + message)
    }

    override fun onLoad() {
        val logger = LogFactory.getLogger(StringDecoder.decode(byteArrayOf(), 105))
        logger.d(StringDecoder.decode(byteArrayOf(), 41))
    }

    /**
     * Declares no members; it gives the class a Companion that extension functions can target.
     */
    companion object
}
