/*
 * Runs six decoder calls once, in the order written, when the object is first accessed; it holds
 * no state and exposes no members.
 */
package app.crash.report

import app.security.strings.codec.impl.TextDecoder
import lib.strings.StringDecoder

object Bootstrap {
    init {
        // Results are discarded
        StringDecoder.decode(byteArrayOf(), 212)
        StringDecoder.decode(byteArrayOf(), 244)
        TextDecoder.decode(byteArrayOf(), 137)
        StringDecoder.decode(byteArrayOf(), 43)
        StringDecoder.decode(byteArrayOf(), 244)
        TextDecoder.decode(byteArrayOf(), 238)
    }
}
