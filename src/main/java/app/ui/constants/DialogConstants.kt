/*
 * Object whose only content is an initializer making two decoder calls on first access.
 */
package app.ui.constants

import app.core.text.ByteArrayStringDecoder
import lib.text.StringDecoder

object DialogConstants {
    // 类加载时解码字符串，结果不保留
    init {
        StringDecoder.decode(byteArrayOf(), 107)
        ByteArrayStringDecoder.decode(byteArrayOf(), 241)
    }
}
