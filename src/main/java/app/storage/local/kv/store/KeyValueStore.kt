package app.storage.local.kv.store

typealias KeyValueStore = com.tencent.mmkv.MMKV
