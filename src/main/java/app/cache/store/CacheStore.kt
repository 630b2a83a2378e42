package app.cache.store

import com.tencent.mmkv.MMKV

class CacheStore private constructor() {
    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance: CacheStore by lazy { CacheStore() }
    }
}
