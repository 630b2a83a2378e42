/*
 * Inspects three configuration sources and, for each one that is absent or flagged with an error
 * code, enqueues a follow-up worker through ProxyWorker. doWork runs the three checks
 * independently and in a fixed order, so one run can enqueue anywhere from zero to three workers,
 * staggered at 0, 1 and 2 seconds. isMuted uses the same checks and is true as soon as any one
 * fails, while delay gives a flat retry interval.
 */
package app.proxy.worker.delay

import app.ads.loader.core.QueryBuilder
import app.logging.core.TaggedLogger
import app.core.model.playback.DefaultPlayer
import app.api.service.AppConfigManager
import app.console.config.ConsoleConfig
import app.util.text.codec.cipher.StringCipher
import com.vellafen.api.manager.worker.ProxyWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import strings.decoder.StringDecoder

/**
 * 配置检查Worker
 */
class ConfigCheckWorker : DefaultPlayer() {
    
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 118)
        }
    }
    
    /**
     * Returns true whether or not anything was enqueued; for example, with configData null and
     * both other sources present, only AppVersionsWorkerLegacy is scheduled, with a 0 ms delay.
     */
    override suspend fun doWork(): Boolean {
        // 检查拉取下来的配置
        if (isConfigUnset()) {
            TaggedLogger.log(
                ConsoleConfig.instance,
                StringDecoder.decode(byteArrayOf(), 202),
                StringDecoder.decode(byteArrayOf(), 216)
            )
            
            // Only the enqueue call moves to the IO dispatcher; the checks themselves run on the
            // caller's context.
            withContext(Dispatchers.IO) {
                ProxyWorker.enqueue(
                    worker = AppVersionsWorkerLegacy::class.java,
                    delay = TimeUnit.SECONDS.toMillis(0L),
                )
            }
        }
        
        // 没有远程配置时，调度HourlyCheckWorker
        if (isRemoteConfigMissing()) {
            TaggedLogger.log(
                ConsoleConfig.instance,
                StringCipher.decode(byteArrayOf(), 77),
                StringCipher.decode(byteArrayOf(), 56)
            )
            
            withContext(Dispatchers.IO) {
                ProxyWorker.enqueue(
                    worker = HourlyCheckWorker::class.java,
                    delay = TimeUnit.SECONDS.toMillis(1L),
                )
            }
        }
        
        // 自动配置缺失或出错时，调度AppVersionsWorkerGuarded
        if (isDeferredConfigMissing()) {
            TaggedLogger.log(
                ConsoleConfig.instance,
                StringDecoder.decode(byteArrayOf(), 28),
                StringDecoder.decode(byteArrayOf(), 104)
            )
            
            withContext(Dispatchers.IO) {
                ProxyWorker.enqueue(
                    worker = AppVersionsWorkerGuarded::class.java,
                    delay = TimeUnit.SECONDS.toMillis(2L)
                )
            }
        }
        
        return true
    }
    
    /**
     * 检查配置是否未设置
     */
    fun isConfigUnset(): Boolean {
        val configData = AppConfigManager.getInstance().configData
        // Data that is present but carries an error code counts as unset, the same as no data.
        return configData == null || configData.isErrorCode
    }
    
    /**
     * 检查是否没有拉取到远程配置
     */
    fun isRemoteConfigMissing(): Boolean {
        val remoteConfig = QueryBuilder.getInstance().root.getConfig()
        return remoteConfig == null
    }
    
    /**
     * 检查自动配置是否缺失或出错
     */
    fun isDeferredConfigMissing(): Boolean {
        val manualAdConfig = AppConfigManager.getInstance().autoConfigData
        return manualAdConfig == null || manualAdConfig.isErrorCode
    }

    /**
     * Evaluates left to right and stops at the first check that reports missing configuration.
     */
    override val isMuted: Boolean
        get() = isConfigUnset() || isRemoteConfigMissing() || isDeferredConfigMissing()

    /**
     * Ignores attempt: every retry waits 30 seconds, with no backoff.
     */
    override fun delay(attempt: Int): Long {
        return 30000L
    }
}
