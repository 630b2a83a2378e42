/*
 * A tagged logger for image loading whose tag is a decoded string set when the object is created.
 */
package app.imageloader

import app.logging.core.TaggedLogger
import app.security.strings.StringCipher

object ImageLoaderTag : TaggedLogger() { private var tagValue = StringCipher.decode(byteArrayOf(), 57)
    override fun getTag(): String { return tagValue }
}
