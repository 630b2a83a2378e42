/*
 * Stores a single Long in the default MMKV instance, and a read returns 0L when nothing is stored.
 * defaultStore builds one shared instance lazily on first access.
 */
package activity.tracker

import com.tencent.mmkv.MMKV
import com.util.text.codec.bytes.ByteStringDecoder
import text.decode.StringDecoder

class MmkvStore {
  val kv: MMKV = MMKV.defaultMMKV()!!
  fun readLong(): Long{
    return kv.decodeLong(StringDecoder.decode(byteArrayOf(), 98), 0L)
  }
  fun writeLong(value: Long) {
    kv.encode(ByteStringDecoder.decode(byteArrayOf(), 243), value)
  }
  companion object {
    val defaultStore: Lazy<MmkvStore> = lazy {
      MmkvStore()
    }
  }
}
