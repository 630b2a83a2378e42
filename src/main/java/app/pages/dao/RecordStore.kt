/*
 * Declares the record store contract: four prefix-filtered listings capped at limit return
 * strings, and the create, update, delete, default and lookup calls each return a Snapshot.
 */
package app.pages.dao

import app.records.model.Snapshot

interface RecordStore {
    fun listKeys(prefix: String, limit: Int): List<String>
    fun listNames(prefix: String, limit: Int): List<String>
    fun listValues(prefix: String, limit: Int): List<String>
    fun listIds(prefix: String, limit: Int): List<String>
    fun create(id: String, name: String): Snapshot
    fun update(id: String, name: String): Snapshot
    fun delete(id: String, key: String): Snapshot
    fun getDefault(): Snapshot
    fun find(id: String, key: String): Snapshot
}
