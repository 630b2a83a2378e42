/*
 * Shows an ad from a sheet dialog on behalf of a lifecycle owner. When SyncScheduler is disabled
 * it logs and shows a toast instead; otherwise it defers the load through an AdCoordinator and
 * passes each emitted integer to the caller's callback.
 */
package app.ad.countdown

import android.app.Application
import app.work.sync.SyncScheduler
import app.ad.widget.ToastUtil
import app.base.di.provider.AdCoordinator
import app.base.di.provider.AppComponentHolder
import app.base.ui.BaseSheetDialogFragment
import app.base.util.log.Logger
import app.common.codec.ByteArrayStringDecoder
import com.android.dctsrjo.zuctsbanana.R
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

/**
 * 处理广告展示
 */
class AdCountdownHelper(@JvmField var owner: LifecycleOwner) {
    @JvmField
    val application: Application = AppComponentHolder.baseAppComponent.application()

    @JvmField
    var adCoordinator = AdCoordinator(owner)

    /**
     * 展示广告
     */
    fun showAd(
        fragment: BaseSheetDialogFragment,
        slot: FragmentManager,
        title: String,
        callback: (Int) -> Unit
    ) {
        // The disabled path returns before anything is posted, so the callback is never invoked in
        // that case.
        if (!SyncScheduler.enabled) {
            Logger.createLogger(ByteArrayStringDecoder.decode(byteArrayOf(), 148))
                .log(ByteArrayStringDecoder.decode(byteArrayOf(), 96))
            val message = application.getString(R.string.n3_)
            ToastUtil.show(message)
            return
        }
        // Loading runs inside the coordinator's posted task, not right away; the callback fires
        // once for each value that loadAd emits.
        adCoordinator.post(object : Runnable {
            override fun run() {
                fragment.loadAd(slot, title)
                    .subscribeBy { callback.invoke(it) }
            }
        })
    }

    companion object {
    }
}
