package app.scenes.core.ads.record

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Single

/** The time of the last pop-up trigger, which the triggers' cool-down (`TaHandle.isDelayPassed`) reads. */
object TriggerRecords {
    private const val LAST_TRIGGER_TIME = "last_trigger_time"

    fun lastTriggerTime(): Single<Long> = Single.fromCallable { MMKV.defaultMMKV().decodeLong(LAST_TRIGGER_TIME, 0L) }
}
