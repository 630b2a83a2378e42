/*
 * Stateless marker whose instances are all equal to one another. Its hashCode is the constant 0 to
 * match that equality, and toString builds its text with a StringBuilder.
 */
package scope.marker

import common.strings.StringDecoder
import text.format.core.BuilderDecoder

class EmptyMarker {

    override fun equals(other: Any?): Boolean {
        return (this === other || other is EmptyMarker)
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 56))
        builder.append(false)
        BuilderDecoder.appendWithValue(byteArrayOf(), 110, builder, null)
        return BuilderDecoder.appendAndBuild(byteArrayOf(-5), 210, builder)
    }

}
