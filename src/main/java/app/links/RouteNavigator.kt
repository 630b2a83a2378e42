/*
 * Provides a singleton that navigates to routes through the ARouter library and returns the
 * navigation result typed as the caller's T. Object initialization decodes a fixed set of strings
 * once, before any navigateTo call can run. navigateTo builds a route request for the given path
 * and calls navigation() on it.
 */
package app.links

import app.common.text.codec.bytes.impl.ByteArrayStringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import guard.strings.StringDecoder

object RouteNavigator {

    // Strings decoded once at class load; the results are not kept.
    init {
        ByteArrayStringDecoder.decode(byteArrayOf(), 54)
        StringDecoder.decode(byteArrayOf(), 43)
        StringDecoder.decode(byteArrayOf(), 63)
        StringDecoder.decode(byteArrayOf(), 150)
        StringDecoder.decode(byteArrayOf(), 35)
        ByteArrayStringDecoder.decode(byteArrayOf(), 202)
        ByteArrayStringDecoder.decode(byteArrayOf(), 121)
        StringDecoder.decode(byteArrayOf(), 221)
        ByteArrayStringDecoder.decode(byteArrayOf(), 254)
        StringDecoder.decode(byteArrayOf(), 44)
        StringDecoder.decode(byteArrayOf(), 156)
        StringDecoder.decode(byteArrayOf(), 172)
        ByteArrayStringDecoder.decode(byteArrayOf(), 196)
        StringDecoder.decode(byteArrayOf(), 86)
        StringDecoder.decode(byteArrayOf(), 228)
        ByteArrayStringDecoder.decode(byteArrayOf(), 173)
        StringDecoder.decode(byteArrayOf(), 68)
        StringDecoder.decode(byteArrayOf(), 57)
        StringDecoder.decode(byteArrayOf(), 95)
    }

    fun <T> navigateTo(path: String): T? {
        return ARouter.getInstance().build(path).run {
            // Because T is erased, this safe cast performs no real type check here. Null comes
            // back only when navigation() returns null, and a mismatched type surfaces later,
            // where the caller uses the result.
            navigation() as? T
        }
    }

}
