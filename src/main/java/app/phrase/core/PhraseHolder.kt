/*
 * Holds lazily created stores and maps an index to one snapshot field. repository and config
 * expose PhraseImpl and SessionStoreImpl through their interfaces. Each store is built on first
 * access and then reused.
 */
package app.phrase.core

import app.records.model.Snapshot
import app.storage.api.KeyValueStore
import app.storage.api.SessionStore
import app.storage.impl.PhraseImpl
import app.storage.impl.SessionStoreImpl

class PhraseHolder {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * 核心配置层（懒加载）
     */
    private val configLazy by lazy {
        SessionStoreImpl()
    }
    private val repositoryLazy by lazy {
        PhraseImpl()
    }

    // ===============================
    // 暴露（给 Loader 用）
    // ===============================
    val repository: KeyValueStore
        get() = repositoryLazy

    val config: SessionStore
        get() = configLazy


    /**
     * The loader passes rows and columns 0..3, so each grid index selects a distinct field.
     */
    fun pickPhrase(snapshot: Snapshot, row: Int): String {
        // 按索引选取词条字段，其余索引回落到 value
        return when (row) {
            0 -> snapshot.value
            1 -> snapshot.type
            2 -> snapshot.owner
            3 -> snapshot.source
            else -> {
                snapshot.value
            }
        }
    }
}
