/*
 * Drives ad loading for one placement. loadNext takes the next waiting listener from pendingAds
 * or, when allowed, builds a ReadyAdTask from the ad config, then either serves a cached ad from
 * AdPool or starts a load through ADManager. The loading flag lets only one load run at a time:
 * while it is set, slot tasks are queued and other tasks get an error status. Each started load
 * stores a LoadCallback in AdLoadTaskHolder.placementMap under the strategy name; when its status
 * arrives, the callback clears the flag, removes the entry and calls startLoad again, so loads
 * chain one after another.
 */
package app.ad.loader

import android.text.TextUtils
import app.ad.loader.impl.AdSlotListener
import app.ad.loader.impl.SlotAdTask
import app.ad.loader2.AdPool
import app.ad.loader2.ReadyAdTask
import app.ad.loader3.AdLoadTask
import app.admanager.core.AdLoadTaskHolder
import app.admanager.core.AdResultHolder
import app.admanager.log.AdLog
import app.ads.loader.core.DefaultLabel
import app.ads.loader.core.QueryBuilder
import app.ads.loader.core.model.AdRequestHolder
import app.logging.core.TaggedLogger
import app.queue.SafeQueue
import app.strings.StringDecoder
import app.util.cipher.StringCipher
import app.util.text.StringBuilders
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.jni.ADNative
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 辅助加载广告。
 * @param placement 要处理的广告位置。
 */
class AdLoader(val placement: String) {
    /**
     * Prefix passed to every debug message from this loader; it ends with the placement and a
     * closing bracket.
     */
    val logPrefix = "${StringDecoder.decode(byteArrayOf(), 159)}$placement]"
    /**
     * 开始加载新广告。
     * @param isReadyAd 是否通过缓存进行加载，false时会加载新的广告。
     */
    fun startLoad(isReadyAd: Boolean) {
        TaggedLogger.d(DefaultLabel.AD, logPrefix, "${StringCipher.decode(byteArrayOf(), 19)}$isReadyAd[$placement]")
        // startLoad only logs and delegates. The cached-ad path and LoadCallback call it to
        // continue the chain.
        loadNext(isReadyAd)
    }

    /**
     * 加载下一个广告。
     * @param isReadyAd 是否通过缓存进行加载，false时会加载新的广告。
     */
    fun loadNext(isReadyAd: Boolean) {
        TaggedLogger.d(
            DefaultLabel.AD, logPrefix,
            "${StringDecoder.decode(byteArrayOf(), 222)}$isReadyAd${StringCipher.decode(byteArrayOf(), 198)}${pendingAds.items.size}${StringDecoder.decode(byteArrayOf(), 130)}$placement]"
        )
        // A queued listener always takes precedence. A ReadyAdTask is built only when the queue is
        // empty and isReadyAd is true. Every failed check below yields null, which ends the call
        // at the null check.
        val task: AdSlotListener? = pendingAds.items.poll() ?: run {
            if (isReadyAd) {
                // 没有等待链，下一个需要有缓存。
                val adPool = AdPool.instance()
                val adConfig = QueryBuilder.getInstance().getAdConfig()
                if (adConfig == null) {
                    TaggedLogger.d(DefaultLabel.AD, StringCipher.decode(byteArrayOf(), 166), StringDecoder.decode(byteArrayOf(), 97))
                    null
                } else {
                    val adInfo = adConfig.findItem(placement, 0)
                    if (adInfo == null) {
                        TaggedLogger.d(DefaultLabel.AD, StringDecoder.decode(byteArrayOf(), 187), StringDecoder.decode(byteArrayOf(), 146) + placement)
                        null
                    } else {
                        // canUseReady is false when the query builder is not strict or the pool
                        // limits this item. Otherwise it is true if the item's name is selected,
                        // its type is excluded or its value is ordered; any one of the three is
                        // enough.
                        val canUseReady = if (!QueryBuilder.getInstance().isStrict) {
                            TaggedLogger.d(DefaultLabel.AD, StringCipher.decode(byteArrayOf(), 230), StringCipher.decode(byteArrayOf(), 241) + adInfo.value)
                            false
                        } else if (adPool.isLimited(adInfo)) {
                            TaggedLogger.d(DefaultLabel.AD, StringDecoder.decode(byteArrayOf(), 192), StringCipher.decode(byteArrayOf(), 254) + adInfo.value)
                            false
                        } else {
                            QueryBuilder.getInstance().selected.contains(adInfo.name) ||
                                    QueryBuilder.getInstance().excluded.contains(adInfo.type) ||
                                    QueryBuilder.getInstance().ordered.contains(adInfo.value)
                        }
                        if (canUseReady) {
                            // The holder is keyed by the item's name, and the third argument is
                            // null.
                            ReadyAdTask(AdRequestHolder(adInfo.name), adInfo, null)
                        } else {
                            TaggedLogger.d(DefaultLabel.AD, StringDecoder.decode(byteArrayOf(), 65), StringDecoder.decode(byteArrayOf(), 57) + placement)
                            null
                        }
                    }
                }
            } else {
                null
            }
        }
        if (task == null) {
            TaggedLogger.d(DefaultLabel.AD, logPrefix, StringDecoder.decode(byteArrayOf(), 136))
            return
        }
        // Only a SlotAdTask can be served from the pool. Any other task goes straight to the
        // loader path.
        val isSlotTask = task is SlotAdTask
        var useReadyAd = false
        if (!isSlotTask) {
            TaggedLogger.d(DefaultLabel.AD, logPrefix, StringCipher.decode(byteArrayOf(), 234))
            useReadyAd = true
        } else {
            // When the pool yields a cached ad for the slot, it is delivered with LOAD_SUCCESS and
            // then LOAD_END. Loading then continues at once with startLoad(true), because
            // isSlotTask is true here, and the loader is not used. The run block executes only
            // when takeReadyAd returns null.
            AdPool.instance().takeReadyAd((task as SlotAdTask).slot)?.let { cachedAd ->
                TaggedLogger.d(DefaultLabel.AD, logPrefix, StringDecoder.decode(byteArrayOf(), 222) + cachedAd.adId)
                task.onAdLoaded(cachedAd)
                task.notifyStatus(AdStatus.LOAD_SUCCESS)
                task.notifyStatus(AdStatus.LOAD_END)
                startLoad(isSlotTask)
                useReadyAd = false
            } ?: run {
                TaggedLogger.d(DefaultLabel.AD, logPrefix, StringCipher.decode(byteArrayOf(), 157))
                useReadyAd = true
            }
        }
        TaggedLogger.d(
            DefaultLabel.AD, logPrefix,
            StringCipher.decode(byteArrayOf(), 233) + useReadyAd + StringCipher.decode(byteArrayOf(), 37) + loading.get()
        )
        //需要使用加载器
        if (useReadyAd) {
            //判断是否在加载
            if (loading.get()) {
                // Only one load runs at a time. A slot task waits in pendingAds for a later
                // loadNext, while any other task is given ERROR and dropped.
                TaggedLogger.d(DefaultLabel.AD, logPrefix, StringCipher.decode(byteArrayOf(), 77))
                if (isSlotTask) {
                    pendingAds.items.add(task)
                } else {
                    task.onAdStatus(AdStatus.ERROR, StringCipher.decode(byteArrayOf(), 229))
                }
                return
            } else {
                val item = task.getAdOptions()
                TaggedLogger.d(DefaultLabel.AD, logPrefix, StringDecoder.decode(byteArrayOf(), 59) + item)
                // For a ReadyAdTask, the limit check applies only when a config exists and enables
                // limits for the item; a null config gives null, which is not true. A limited item
                // reports LOAD_FAILED then LOAD_END before loading is set. startLoad(false) then
                // continues with queued tasks only, because false never builds a new ReadyAdTask.
                if (task is ReadyAdTask) {
                    val adConfig = QueryBuilder.getInstance().getAdConfig()
                    // 缓存广告受限时直接按加载失败处理
                    val limitEnabled = adConfig?.isLimitEnabled(item)
                    if (limitEnabled == true && AdPool.instance().isLimited(item)) {
                        TaggedLogger.d(DefaultLabel.AD, logPrefix, StringCipher.decode(byteArrayOf(), 89))
                        task.onAdStatus(AdStatus.LOAD_FAILED, StringCipher.decode(byteArrayOf(), 241))
                        task.onAdStatus(AdStatus.LOAD_END)
                        startLoad(false)
                        return
                    }
                }
                // The flag is set before the load call. LoadCallback clears it when it receives
                // the status whose ordinal is 4.
                loading.set(true)
                val weight = task.getWeight()
                val priority = task.getPriority()
                val builder = StringBuilder()
                StringBuilders.appendDecoded(byteArrayOf(), 250, builder, weight)
                TaggedLogger.d(
                    DefaultLabel.AD, logPrefix,
                    builder.append(StringDecoder.decode(byteArrayOf(), 48)).append(priority).toString()
                )
                // A positive weight or priority selects the three-argument loadAD. Otherwise the
                // single-argument form is used, and the rest of the sequence is the same.
                if (weight > 0 || priority > 0) {
                    val adLoadTaskHolder = AdLoadTaskHolder.instance()
                    val loadCallback = LoadCallback(task)
                    val resultHolder: AdResultHolder
                    // An empty strategy name means no callback is stored and no load is made; it
                    // is reported as "-1", "no this position".
                    val tag = ADNative.getStrategyName(item.name)
                    AdLog.d("ad-manager", " loadAD -- $tag")
                    if (!TextUtils.isEmpty(tag)) {
                        // The callback is stored under the strategy name before loadAD is called,
                        // replacing any earlier entry for that name.
                        adLoadTaskHolder.placementMap[tag] = loadCallback
                        val loadResult = ADManager.getInstance().loadAD(item.name, weight, priority)
                        AdLog.d("ad-manager", " loadAD --   sessionId = $loadResult")
                        // A non-negative result is logged as a session id and counts as a started
                        // load. Negative values -1 to -5 map to fixed messages: for example, -3
                        // gives code "-3" and "max limit". Any other value keeps its number as the
                        // code, with an empty message.
                        if (loadResult >= 0) {
                            loadCallback.onLoadStart()
                            return
                        }
                        resultHolder = when (loadResult) {
                            -1 -> AdResultHolder("-1", "no this position", "", "")
                            -2 -> AdResultHolder("-2", "ad is loading", "", "")
                            -3 -> AdResultHolder("-3", "max limit", "", "")
                            -4 -> AdResultHolder("-4", "can load sid is null", "", "")
                            -5 -> AdResultHolder("-5", "load placement is error", "", "")
                            else -> AdResultHolder("$loadResult", "", "", "")
                        }
                        AdLog.d("ad-manager", " loadAD --   error \uff1a ${resultHolder.describe()}")
                    } else {
                        resultHolder = AdResultHolder("-1", "no this position", "", "")
                    }
                    // Mapped load errors and the empty-name case both reach the same callback,
                    // which receives the error and then the failure notice.
                    loadCallback.setError(resultHolder)
                    loadCallback.notifyFailed()
                } else {
                    // Same sequence as above, without weight and priority.
                    val adLoadTaskHolder = AdLoadTaskHolder.instance()
                    val loadCallback = LoadCallback(task)
                    val resultHolder: AdResultHolder
                    val tag = ADNative.getStrategyName(item.name)
                    AdLog.d("ad-manager", " loadAD -- $tag")
                    if (!TextUtils.isEmpty(tag)) {
                        adLoadTaskHolder.placementMap[tag] = loadCallback
                        val loadResult = ADManager.getInstance().loadAD(item.name)
                        AdLog.d("ad-manager", " loadAD --   sessionId = $loadResult")
                        if (loadResult >= 0) {
                            loadCallback.onLoadStart()
                            return
                        }
                        resultHolder = when (loadResult) {
                            -1 -> AdResultHolder("-1", "no this position", "", "")
                            -2 -> AdResultHolder("-2", "ad is loading", "", "")
                            -3 -> AdResultHolder("-3", "max limit", "", "")
                            -4 -> AdResultHolder("-4", "can load sid is null", "", "")
                            -5 -> AdResultHolder("-5", "load placement is error", "", "")
                            else -> AdResultHolder("$loadResult", "", "", "")
                        }
                        AdLog.d("ad-manager", " loadAD --   error \uff1a ${resultHolder.describe()}")
                    } else {
                        resultHolder = AdResultHolder("-1", "no this position", "", "")
                    }
                    loadCallback.setError(resultHolder)
                    loadCallback.notifyFailed()
                }
            }
        }
    }

    /**
     * Listeners waiting for the loader. Only slot tasks that arrive while a load runs are added
     * here, and each loadNext call takes one of them out.
     */
    val pendingAds = SafeQueue<AdSlotListener>()
    /**
     * True from the start of a loader call until the callback sees the status whose ordinal is 4.
     */
    var loading = AtomicBoolean(false)

    /**
     * Wraps a listener and is built from the listener's own ad options. Every status goes to the
     * base class first and is then forwarded to the wrapped listener.
     */
    inner class LoadCallback(val wrappedAd: AdSlotListener) : AdLoadTask(wrappedAd.getAdOptions()) {
        override fun updateStatus(state: AdStatus, msg: String) {
            super.updateStatus(state, msg)
            wrappedAd.onAdStatus(state, msg)
            // 按 AdStatus 的序号分支
            when (state.ordinal) {
                // Ordinal 4 ends the load. The callback clears loading, sets the placementMap
                // entry for the strategy name to null, and restarts with true only when isShown()
                // holds and the wrapped listener is a slot task.
                4 -> {
                    loading.set(false)
                    val adLoadTaskHolder = AdLoadTaskHolder.instance()
                    val tag = ADNative.getStrategyName(wrappedAd.getAdOptions().name)
                    if (!TextUtils.isEmpty(tag)) {
                        adLoadTaskHolder.placementMap[tag] = null
                    }
                    startLoad(isShown() && (wrappedAd is SlotAdTask))
                }
                // Ordinal 3 continues the chain only for a ReadyAdTask. startLoad(false) then
                // takes only queued listeners, and the loading flag is left as it is.
                3 -> {
                    if (wrappedAd is ReadyAdTask) {
                        startLoad(false)
                    }
                }
            }
        }
    }
}
