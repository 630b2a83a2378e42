package app.base.core.infra.storage.kv

import com.tencent.mmkv.MMKV

/** The pop-up triggers' key-value store: the app's default MMKV. */
object KvStore {
    val shared: MMKV
        get() = MMKV.defaultMMKV()
}
