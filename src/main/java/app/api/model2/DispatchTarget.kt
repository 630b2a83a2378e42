/*
 * Compares a marker sent by the server with the extra marker of a locally held config response.
 * When they differ, it queues a refresh worker chosen by type. The type decides which cached
 * response AppConfigManager returns and which worker class is queued. A third recognized type does
 * nothing. A marker that is missing, non-numeric or not positive stops dispatch before any lookup.
 */
package app.api.model2

import app.api.service.AppConfigManager
import app.config.store.AdConfig
import app.proxy.worker.delay.AppVersionsWorkerGuarded
import app.proxy.worker.delay.AppVersionsWorkerLegacy
import com.google.gson.annotations.SerializedName
import app.util.strings.bytes.codec.ByteStringDecoder
import com.vellafen.api.manager.worker.ProxyWorker
import java.util.concurrent.TimeUnit
import text.codec.StringDecoder

/**
 * 按类型比对标记，不一致时调度对应的刷新任务
 */
data class DispatchTarget(
    @SerializedName("type") val type: String = "",
    @SerializedName("mt") private val payload: String = ""
) {
    fun dispatch() {
        // For example, payload "abc" parses to null, falls back to 0 and returns, while "15"
        // passes on to the type check.
        if ((payload.toLongOrNull() ?: 0L) <= 0L) {
            return
        }
        // 本地缓存的标记与当前标记不一致时，立即调度对应的 Worker
        when (type) {
            // A type matching none of the branches is ignored, because the when has no else.
            ByteStringDecoder.decode(byteArrayOf(), 76) -> {
                val manager = AppConfigManager.getInstance()
                val response: ApiResponse<AdConfig>? = manager.getConfigData()
                // A null cached response also counts as a mismatch, because null?.extra is null
                // and can never equal the non-null payload.
                if (response?.extra != payload) {
                    ProxyWorker.enqueue(
                        AppVersionsWorkerLegacy::class.java,
                        TimeUnit.SECONDS.toMillis(0L)
                    )
                }
            }
            StringDecoder.decode(byteArrayOf(), 162) -> {
                val manager = AppConfigManager.getInstance()
                val response = manager.getAutoConfigData()
                if (response?.extra != payload) {
                    ProxyWorker.enqueue(
                        AppVersionsWorkerGuarded::class.java,
                        TimeUnit.SECONDS.toMillis(0L)
                    )
                }
            }
            StringDecoder.decode(byteArrayOf(), 117) -> {
            }
        }
    }
}
