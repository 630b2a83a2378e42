/*
 * Reads one integer from the default MMKV instance, restoring the key name from bytes in place.
 */
package app.storage2

import com.tencent.mmkv.MMKV

/**
 * 键值存储封装
 */
class KvStore {

    private val kv: MMKV = MMKV.defaultMMKV()

    fun readInt(): Int {
        val keyBytes = byteArrayOf()
        // 原地还原键名字节：从后往前依次与前一字节异或，首字节再与固定值异或
        for (index in keyBytes.size - 1 downTo 1) {
            // Walking downwards means each byte is XORed with its still-unmodified predecessor.
            keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[index - 1].toInt()).toByte()
        }
        if (keyBytes.isNotEmpty()) keyBytes[0] = (keyBytes[0].toInt() xor 93).toByte()
        val key = String(keyBytes, Charsets.UTF_8)
        // MMKV returns 0 when the key is absent.
        return kv.decodeInt(key, 0)
    }

    companion object {
        val instance: KvStore by lazy { KvStore() }
    }
}
