package app.media.control

import common.text.StringDecoder

object ByteStrings {
    // Decoded once on first access; the result is not kept.
    init {
        StringDecoder.decode(byteArrayOf(), 127)
    }
}
