/*
 * Creates a shared PageApi service on demand and maps history entry names to files in a
 * sub-directory of the app cache. One lazily built instance is reachable through the companion,
 * and the service is only constructed on first access to pageApi.
 */
package app.news.data.model.impl

import app.cache.storage.AppHolder
import app.cache.storage.CacheHelper
import app.network.client.ApiFactory
import app.network.client.PageApi
import app.util.codec.text.cipher.StringCipher
import common.strings.StringDecoder
import java.io.File

class ContentCallback {

    val pageApi: PageApi by lazy { ApiFactory.createService(StringCipher.decode(byteArrayOf(), 137), PageApi::class.java, null) }

    // History files live in a dedicated sub-directory of the cache root
    fun getHistoryFile(fileName: String): File {
        val cacheHelper = CacheHelper
        // The stored name comes from CacheHelper.md5 rather than the raw name, so the same name
        // always resolves to the same file.
        val storedName = cacheHelper.md5(fileName)
        val baseDir = cacheHelper.getCacheDir(AppHolder.getContext())
        val historyDir = File(baseDir, StringCipher.decode(byteArrayOf(), 248))
        return File(historyDir, storedName)
    }

    companion object {
        val instance by lazy { ContentCallback() }

        init {
            StringDecoder.decode(byteArrayOf(), 142)
        }
    }
}
