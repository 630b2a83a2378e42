/*
 * Exposes a static instance field that is always null; the class holds no other state.
 */
package ui.listener.callback

import app.common.text.codec.impl.StringDecoder

class CallbackDefaults {

    companion object {
        @JvmField
        val instance: CallbackDefaults? = null

        init {
            // 解码结果未被使用
            StringDecoder.decode(byteArrayOf(), 183)
        }
    }
}
