package app.storage.local.kv.manager

import app.storage.local.kv.store.KeyValueStore
import com.tencent.mmkv.MMKV

/** The app's key-value store. */
class StorageManager private constructor() {
    val store: KeyValueStore get() = MMKV.defaultMMKV()

    companion object {
        private val holder by lazy { StorageManager() }

        fun getInstance() = holder
    }
}
