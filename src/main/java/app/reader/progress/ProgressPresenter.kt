/*
 * Holds the reader's draw progress as LiveData and persists it. The consumers fill progressStore
 * and retryDelayStore. restoreProgress chooses between the stored schedule and a fresh default,
 * depending on whether the stored one started on a different day. saveProgress serializes that
 * choice to JSON and uploads it on the IO scheduler, logging success or failure.
 */
package app.reader.progress

import io.reactivex.rxjava3.schedulers.Schedulers
import app.cache.util.WeightedPicker
import app.core.framework.base.di.holder.AppComponentHolder
import app.core.framework.base.log.factory.LogFactory
import app.core.framework.base.net.api.ApiHub
import app.cache.init.StringTableInit
import app.lottery.model.DrawSchedule
import app.ui.anim.DateFormatUtils
import app.ui.base.BaseViewModel
import app.security.strings.codec.impl.ByteArrayStringDecoder
import java.util.Objects
import androidx.lifecycle.MutableLiveData
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

/**
 * 中奖进度
 *
 * 保存各时间段的进度；跨天时改用默认进度，并上传到服务端。
 */
class ProgressPresenter : BaseViewModel() {

    // -------- 状态 --------
    val progressStore = MutableLiveData<DrawSchedule>()
    /**
     * Set together with progressStore by the JSON consumer: 30 whenever the default progress is
     * used, otherwise the parsed schedule's pollTimeout.
     */
    val retryDelayStore = MutableLiveData<Int>()
    val segmentList = MutableLiveData<List<DrawSchedule.DrawEntry>>()
    val settingsStore = MutableLiveData<WeightedPicker.WeightedItem<IntRange>>()
    val settings by lazy { StringTableInit() }

    // -------- 数据操作 --------
    /** 跨天时保存默认进度，否则保存当前进度 */
    fun restoreProgress() {
        if (DateFormatUtils.isDifferentDay(progressStore.value?.startTime)) {
            saveProgress(createDefaultProgress(), )
        } else {
            saveProgress(progressStore.value)
        }
    }

    fun saveProgress(schedule: DrawSchedule?) {
        // A null schedule is ignored, so nothing is uploaded while progressStore is still empty.
        schedule?.let {
            val json = AppComponentHolder.baseAppComponent.gson().toJson(it)
            // 确保 settings 已初始化
            Objects.requireNonNull(settings)
            sendEvent(
                ApiHub.service().saveData(
                    ByteArrayStringDecoder.decode(byteArrayOf(), 130), json)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ logger.d(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 207)) }, { logger.e(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 222) + it.message) })
            )
        }
    }

    /** 创建默认进度数据 */
    fun createDefaultProgress(): DrawSchedule {
        // Builds a new list of three entries on every call, so separate callers never share the
        // same segment list.
        val segments = mutableListOf<DrawSchedule.DrawEntry>()
        segments.add(DrawSchedule.DrawEntry(1, 0, 5, false))
        segments.add(DrawSchedule.DrawEntry(5, 0, 10, false))
        segments.add(DrawSchedule.DrawEntry(10, 0, 15, false))
        return DrawSchedule(entries = segments)
    }
    /**
     * The getter creates a logger on every access instead of caching one.
     */
    val logger
        get() = LogFactory.createLogger(
            ByteArrayStringDecoder.decode(byteArrayOf(), 101)
        )
}
