/*
 * Turns a cached JSON string into a Timestamp, or a subtype picked by the given type, through the
 * app's shared Gson instance. A value from an earlier day is reset to the current time before it
 * is returned, and each outcome is logged.
 */
package app.cache.model

import app.base.core.common.di.holder.baseAppComponent
import app.base.core.common.log.util.Logger
import app.ui.anim.DateFormatUtils
import app.util.text.codec.bytes.ByteArrayStringDecoder
import core.strings.StringCipher
import java.lang.reflect.Type
import reactive.stream.core.functions.ValueMapper

/**
 * Gson persist cache deserializer
 */
class JsonConverter<T, R>(private val logTag: String, private val type: Type) : ValueMapper {
    @Throws(Exception::class)
    override fun apply(o: Any?): Any? {
        // The cast sits outside the try, so an input that is not a string throws out of apply
        // instead of being logged.
        val json = o as String?
        var timestamp: Timestamp? = null
        try {
            // Null and empty strings count as a cache miss and return null without parsing.
            if (json == null || json.isEmpty()) {
                Logger.tag(StringCipher.decode(byteArrayOf(), 17))
                    .error(ByteArrayStringDecoder.decode(byteArrayOf(), 191) + logTag + ByteArrayStringDecoder.decode(byteArrayOf(), 209))
                return null
            }
            // The type passed to the constructor decides which concrete class Gson builds.
            timestamp = baseAppComponent.gson().fromJson<Timestamp>(json, type)
            // A value stored on an earlier day gets the current time
            if (DateFormatUtils.isDifferentDay(timestamp?.millis) && timestamp != null) {
                timestamp.reset()
            }
            Logger.tag(StringCipher.decode(byteArrayOf(), 17)).debug(
                ByteArrayStringDecoder.decode(byteArrayOf(), 19) +
                    (if (timestamp != null) timestamp.javaClass.simpleName else StringCipher.decode(byteArrayOf(), 190)) +
                    ByteArrayStringDecoder.decode(byteArrayOf(), 151) +
                    timestamp?.millis
            )
            Logger.tag(StringCipher.decode(byteArrayOf(), 17))
                .info(ByteArrayStringDecoder.decode(byteArrayOf(), 55) + timestamp?.toString())
            return timestamp
        } catch (e: Exception) {
            Logger.tag(StringCipher.decode(byteArrayOf(), 17))
                .error(ByteArrayStringDecoder.decode(byteArrayOf(), 96) + e.message)
            // Returns null if parsing failed, or the parsed and possibly reset value if a later
            // logging step threw.
            return timestamp
        }
    }
}
