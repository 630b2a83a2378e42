/*
 * Returns the contents of the history file that NewsConfigFiles resolves for key, read through
 * FileStore; the result may be null.
 */
package app.news.data.model.impl

import app.cache.storage.FileStore

class NewsConfigReadHistoryCoroutine(
    private val store: NewsConfigFiles,
    private val key: String
) {
    suspend operator fun invoke(): String? {
        val file = store.getHistoryFile(key)
        return FileStore.readFile(file.path)
    }
}
