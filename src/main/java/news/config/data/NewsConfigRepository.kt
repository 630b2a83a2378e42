/*
 * Returns a TT config string for an ad id, with each step on the IO dispatcher. A non-empty
 * history read is returned directly; otherwise a fetch runs, and a non-empty result is written
 * back first. All steps share one lazily resolved NewsConfigFiles service.
 */
package news.config.data

import com.example.apiimpl.news.data.model.impl.FetchConfigAction
import app.news.data.model.impl.NewsConfigFiles
import app.news.data.model.impl.NewsConfigReadHistoryCoroutine
import app.news.data.model.impl.WriteHistoryAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import oOoOo0oo.strings.StringDecoder

class NewsConfigRepository {
    @JvmField
    val serviceLazy = lazy { NewsConfigFiles.instance }

    /**
     * NewsConfigFiles.instance is resolved on first access and reused afterwards.
     */
    val service: NewsConfigFiles get() = serviceLazy.value

    /** 读取 TTConfig：第一次结果为空时再取一次，非空则写回 */
    suspend fun getTTConfig(adid: String?): String? {
        // 1) 本地缓存
        val cached = withContext(Dispatchers.IO) { NewsConfigReadHistoryCoroutine(service, adid.orEmpty())() }
        // A null adid reaches every step as an empty string.
        if (!cached.isNullOrEmpty()) return cached

        // 2) 再次获取
        val remote = withContext(Dispatchers.IO) { FetchConfigAction(service, adid.orEmpty())() }

        // 3) 回写
        if (!remote.isNullOrEmpty()) {
            withContext(Dispatchers.IO) { WriteHistoryAction(remote, service, adid.orEmpty()).run() }
        }
        // A null or empty fetch result is returned without being written.
        return remote
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 150)
        }
    }
}
