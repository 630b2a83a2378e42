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

    /** The same label, under the names that its callers use. */
    val AD get() = this
    val LOAD get() = this
    val timeout get() = this
    val DEFAULT get() = this
    val SimpleWebClient get() = this
}
