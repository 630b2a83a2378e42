/*
 * Writes non-empty text to the history file that ContentCallback resolves for the name; null or
 * empty content returns false.
 */
package app.news.data.model.impl

import app.cache.storage.FileStore

class WriteHistoryAction(
    private val content: String?,
    private val storage: ContentCallback,
    private val fileName: String
) {
    fun run(): Boolean {
        if (content.isNullOrEmpty()) return false
        val file = storage.getHistoryFile(fileName)
        return FileStore.writeFile(file.path, content)
    }
}
