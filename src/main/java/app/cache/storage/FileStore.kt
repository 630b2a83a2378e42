package app.cache.storage

import java.io.File

/** Reads and writes a whole text file by its path. */
object FileStore {
    fun readFile(path: String): String? = File(path).takeIf { it.isFile }?.readText()

    fun writeFile(path: String, content: String): Boolean = runCatching {
        File(path).apply { parentFile?.mkdirs() }.writeText(content)
    }.isSuccess
}
