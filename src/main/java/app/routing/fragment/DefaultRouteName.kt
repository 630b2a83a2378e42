/*
 * Logger object whose tag is always the current routeName, decoded when the object initializes.
 */
package app.routing.fragment

import app.logging.core.TaggedLogger
import app.util.text.codec.bytes.ByteArrayStringDecoder

object DefaultRouteName : TaggedLogger() {
    var routeName = ByteArrayStringDecoder.decode(byteArrayOf(), 207)
    override fun getTag(): String = routeName
}
