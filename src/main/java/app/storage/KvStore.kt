/*
 * Stores a counter and two timestamps as longs in the default MMKV instance, behind a single
 * instance that is created lazily through instance.
 */
package app.storage

import app.util.text.codec.bytes.StringDecoder
import com.tencent.mmkv.MMKV
import support.text.TextDecoder

class KvStore private constructor() {
    @JvmField
    val mmkv: MMKV = MMKV.defaultMMKV()

    var counter: Long
        get() = mmkv.decodeLong(TextDecoder.decode(byteArrayOf(), 169), 0)
        set(value) {
            mmkv.encode(StringDecoder.decode(byteArrayOf(), 244), value)
        }

    fun setLastUpdated(v: Long) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 165), v)
    }

    fun setLastSeen(v: Long) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 214), v)
    }

    companion object {
        private val instanceHolder by lazy {
            KvStore()
        }

        val instance
            get() = instanceHolder
    }
}
