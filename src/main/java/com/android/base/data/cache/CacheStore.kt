package com.android.base.data.cache

import com.tencent.mmkv.MMKV

/** Marks kept in the key-value store: whether a key is there, and putting one. */
class CacheStore private constructor() {
    private val kv: MMKV = MMKV.defaultMMKV()

    fun contains(key: String): Boolean = kv.containsKey(key)

    fun putDefault(key: String) {
        kv.encode(key, true)
    }

    companion object {
        private val store by lazy { CacheStore() }

        fun getInstance() = store
    }
}
