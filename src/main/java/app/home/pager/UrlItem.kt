/*
 * Holds a nullable image URL. Its text form is a decoded prefix plus the URL, finished by
 * ArgAppender.
 */
package app.home.pager

import app.util.format.builder.ArgAppender
import app.util.text.codec.impl.StringDecoder

data class UrlItem(val url: String?, ) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 68)).append(url)
        return ArgAppender.appendAndBuild(byteArrayOf(), 145, builder)
    }
}
