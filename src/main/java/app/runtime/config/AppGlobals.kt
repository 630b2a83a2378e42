/*
 * Lazily creates one AppGlobals from the companion, which in turn lazily creates its AppInfoImpl;
 * the companion's init discards a decode result.
 */
package app.runtime.config

import app.codec.bytes.ByteArrayStringDecoder
import app.runtime.config.impl.AppInfoImpl

class AppGlobals {

    val implProvider = lazy { AppInfoImpl() }

    companion object Marker {
        val appInfoProvider = lazy { AppGlobals() }


        init {
            ByteArrayStringDecoder.decode(byteArrayOf(), 0xF3)
        }
    }
}
