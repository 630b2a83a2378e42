package app.cache.store

import com.tencent.mmkv.MMKV

class CacheStore private constructor() {
    val kv: MMKV = MMKV.defaultMMKV()

    /** A count kept under a key, with the time it was last put. */
    class Entry(val count: Int, val timestamp: Long)

    fun getEntry(key: String): Entry? {
        val timestamp = kv.decodeLong("$key.time", -1L)
        return if (timestamp < 0) null else Entry(kv.decodeInt("$key.count", 0), timestamp)
    }

    fun putCount(key: String, count: Int) {
        kv.encode("$key.count", count)
        kv.encode("$key.time", System.currentTimeMillis())
    }

    companion object {
        val instance: CacheStore by lazy { CacheStore() }
    }
}
