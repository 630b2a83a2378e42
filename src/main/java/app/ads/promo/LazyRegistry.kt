package app.ads.promo

import app.strings.codec.ByteArrayStringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class LazyRegistry {
    val initialized = AtomicBoolean(false)

    companion object {
        val factory = lazy(RegistryFactory)

        init {
            ByteArrayStringDecoder.decode(byteArrayOf(), 192)
        }
    }
}
