/*
 * Adds no members to BooleanResultConsumer; its companion only runs one decode call when first
 * initialized.
 */
package app.hotspot.ui

import com.app.core.result.consumer.BooleanResultConsumer

import com.toolkit.text.codec.bytes.ByteStringDecoder

class HotspotInitializer : BooleanResultConsumer() {
    companion object {
        /** 类加载时解码一次字符串，结果不保留。 */
        init {
            ByteStringDecoder.decode(byteArrayOf(), 92)
        }
    }
}
