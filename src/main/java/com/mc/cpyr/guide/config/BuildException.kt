/*
 * Runtime exception with a mutable detail message; getLocalizedMessage returns a prefix decoded
 * from bytes followed by that message.
 */
package com.mc.cpyr.guide.config

import app.util.text.codec.bytes.ByteArrayStringDecoder

class BuildException(var mDetailMessage: String) : RuntimeException() {
    private val serialVersionUID = 6208777692136933357L
    override fun getLocalizedMessage(): String {
        return ByteArrayStringDecoder.decode(
            byteArrayOf(),
            150
        ) + mDetailMessage
    }
}
