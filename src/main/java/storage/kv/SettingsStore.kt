/*
 * Stores a long value in the default MMKV store through one lazily created shared instance.
 */
package storage.kv

import com.tencent.mmkv.MMKV
import support.text.TextDecoder

class SettingsStore private constructor() {

    /**
     * MMKV must be initialized before the first access to instance.
     */
    private val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance: SettingsStore by lazy {
            SettingsStore()
        }
    }

    fun saveLong(timestamp: Long) {
        kv.encode(TextDecoder.decode(byteArrayOf(), 188), timestamp)
    }
}
