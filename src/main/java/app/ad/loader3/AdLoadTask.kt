/*
 * Runs one ad load for a single config slot and reports its progress. Creating the task starts a
 * timeout timer. Load callbacks log through the slot-tagged logTag. A successful load with
 * parameters, on an available slot, is wrapped and put in the shared cache pool under
 * adSlot.value. Statuses go out through notifyStatus; error, timeout and failure paths end with
 * LOAD_END. setError keeps an error that notifyFailed later reports.
 */
package app.ad.loader3

import app.ad.common.base.ext.log
import app.ad.common.base.util.AdLog
import app.ad.observer.AdConfigItem
import app.ad.loader.slide.model.BaseSlideAd
import app.ad.config.AdStatusUtils
import app.ad.loader.slide.task.cache.pool.AdCachePool
import app.sdk.api.callback.AdError
import app.sdk.api.callback.load.AdLoadListener
import app.text.builder.concat.StringConcat
import app.text.codec.crypt.bytes.ByteDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import guard.strings.StringCipher

/**
 * 广告加载任务
 * 实现加载监听器接口
 * 负责处理广告的加载流程、超时控制、填充监听和状态管理
 *
 * @property adSlot 广告配置项
 * @property timeoutMillis 加载超时时间（毫秒）
 */
open class AdLoadTask(
    val adSlot: AdConfigItem,
    val timeoutMillis: Long = 30000L
) : AdCallbackBase(), AdLoadListener {

    // 日志TAG（包含广告位名称）
    val logTag = StringConcat.appendValueAndBuild(
        StringBuilder().append(ByteDecoder.decode(byteArrayOf(), 228)),
        adSlot.name,
        ']'
    )

    /**
     * logTag is declared above this block, so it is already built when the timer starts; with the
     * default, the timeout is 30000 ms, that is 30 s.
     */
    init {
        startTimer(timeoutMillis)
    }

    /**
     * 广告加载失败回调
     */
    override fun onAdFailed(param: ADParam?, error: AdError?) {
        // A null param logs only a fixed text in place of its fields; a null error prints as
        // "null" in the message.
        AdLog.log(logTag, "${ByteDecoder.decode(byteArrayOf(), 30)}${if (param == null)
            ByteDecoder.decode(byteArrayOf(), 115)
        else
            StringCipher.decode(byteArrayOf(), 229) + param.positionName +
            StringCipher.decode(byteArrayOf(), 180) + param.type +
            StringCipher.decode(byteArrayOf(), 190) + param.strategyName +
            StringCipher.decode(byteArrayOf(), 165) + param.platformName +
            ByteDecoder.decode(byteArrayOf(), 196) + param.id +
            ByteDecoder.decode(byteArrayOf(), 83) + param.ecpm}" +
            "${StringCipher.decode(byteArrayOf(), 132)}${error?.message()}")
    }

    /**
     * 广告加载成功回调
     */
    override fun onAdLoaded(param: ADParam?) {
        // The count goes up before it is appended, so the first successful load logs 1.
        AdLog.log(logTag, StringConcat.appendAndBuild(byteArrayOf(), 210, StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 159)).append(++mCallCount)
            .append(ByteDecoder.decode(byteArrayOf(), 107)).append(getElapsedMillis())))

        // With a null param nothing is cached or dispatched, but the success notice below can
        // still be sent.
        param?.let { param ->
            if (AdStatusUtils.isAvailable(adSlot)) {
                // 更新广告状态
                AdStatusUtils.dispatchStatus(param, AdStatus.SHOW_SUCCESS)
                // Each successful load adds a new wrapper to the pool for this slot's value.
                val baseAd = BaseSlideAd(adSlot, param)
                // 将广告对象加入缓存池
                AdCachePool.instance().addAd(adSlot.value, baseAd)
            }
        }

        // 未展示或任一标志未置位时通知加载成功
        if (!isShown() || !paused.get() || !ready.get()) {
            // Skipped only when the ad is shown and both flags are set; shown with ready false
            // still notifies.
            notifyStatus(AdStatus.LOAD_SUCCESS)
        }
    }

    /**
     * 广告加载开始回调
     */
    fun onLoadStart() {
        AdLog.log(logTag, StringConcat.appendTailAndBuild(byteArrayOf(), 181, StringBuilder()
            .append(ByteDecoder.decode(byteArrayOf(), 75)).append(getElapsedMillis())))
    }

    /**
     * Holds the error from setError for notifyFailed; it stays null until then.
     */
    private var lastError: AdError? = null

    /**
     * Counts successful load callbacks for the log only.
     */
    private var mCallCount = 0

    /** Keeps the error that the load ended with. */
    fun setError(error: AdError) {
        // The error is stored before logging, so a later notifyFailed can report its message.
        lastError = error
        onAdError(error)
    }

    /** Reports the load as failed and ended. */
    fun notifyFailed() {
        // Without an earlier setError the failure message is empty; LOAD_END always follows, then
        // the timer is stopped.
        notifyStatus(AdStatus.LOAD_FAILED, lastError?.message() ?: "")
        notifyStatus(AdStatus.LOAD_END)
        cancelTimer()
    }

    /**
     * 广告加载错误回调
     */
    fun onAdError(error: AdError) {
        AdLog.log(logTag, StringCipher.decode(byteArrayOf(), 25) + error.message())
    }

    /**
     * 广告加载超时回调
     */
    override fun onTimeout() {
        // Reports failure, then LOAD_END; this path makes no cancelTimer call.
        AdLog.log(logTag, StringCipher.decode(byteArrayOf(), 115))
        notifyStatus(AdStatus.LOAD_FAILED, ByteDecoder.decode(byteArrayOf(), 170))
        notifyStatus(AdStatus.LOAD_END)
    }

    /**
     * 加载超时回调
     */
    override fun onLoadTimeout() {
        AdLog.log(logTag, StringConcat.appendTailAndBuild(byteArrayOf(), 237, StringBuilder()
            .append(ByteDecoder.decode(byteArrayOf(), 154)).append(getElapsedMillis())))

        // 如果广告未展示，通知加载失败
        if (!isShown()) {
            // A shown ad gets no failure notice here, but LOAD_END is sent either way.
            notifyStatus(AdStatus.LOAD_FAILED)
        }

        // 通知加载结束
        notifyStatus(AdStatus.LOAD_END)

        // Runs after both notices, so the timer is stopped only once the end has been reported.
        cancelTimer()
    }
}
