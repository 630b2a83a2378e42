package app.ads.loader.core

import app.logging.core.TaggedLogger
import lib.strings.StringDecoder

internal object DefaultLabel :
    TaggedLogger() {

    private var label = StringDecoder.decode(
        byteArrayOf(), 232)

    override fun getTag(): String {
        return label
    }
}
