package app.base.cache

import com.tencent.mmkv.MMKV

/** A cache of texts by key, each with the time it was put, kept in the key-value store. */
class CacheManager {
    class Entry(val value: String, val timestamp: Long)

    fun get(key: String): Entry? {
        val store = MMKV.defaultMMKV()!!
        val value = store.decodeString(key, null) ?: return null
        return Entry(value, store.decodeLong(key + TIME_SUFFIX, 0L))
    }

    fun put(key: String, value: String) {
        val store = MMKV.defaultMMKV()!!
        store.encode(key, value)
        store.encode(key + TIME_SUFFIX, System.currentTimeMillis())
    }

    companion object {
        private const val TIME_SUFFIX = "#time"

        val instance = CacheManager()
    }
}
