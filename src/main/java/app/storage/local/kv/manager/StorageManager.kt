/*
 * One shared manager that exposes MMKV's default store.
 */
package app.storage.local.kv.manager

import com.tencent.mmkv.MMKV

/** The app's key-value store. */
class StorageManager private constructor() {
    val store: MMKV get() = MMKV.defaultMMKV()

    companion object {
        // Built once, synchronized, on the first getInstance call.
        private val holder by lazy { StorageManager() }

        fun getInstance() = holder
    }
}
