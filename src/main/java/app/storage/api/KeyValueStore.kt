/*
 * Declares a key-value store contract: a snapshot property, key listing, snapshot creation, and a
 * suspending Boolean lookup.
 */
package app.storage.api

import app.records.model.Snapshot

/**
 * K-V 数据存储接口。
 */
interface KeyValueStore {
    val prefs: Snapshot
    fun listKeys(id: Int, prefix: String, limit: Int, weight: Float): List<String> 
    fun createPrefs(id: Int, key: String, value: String, weight: Float): Snapshot 
    suspend fun fetch(key: String, defaultValue: String): Boolean 
}
