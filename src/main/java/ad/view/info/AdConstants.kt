package ad.view.info

import ad.support.text.codec.strings.ByteStringDecoder

abstract class AdConstants {
    companion object {
        init {
            // The decoded value is not kept
            ByteStringDecoder.decode(byteArrayOf(), 129)
        }
    }
}
