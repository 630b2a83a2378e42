/*
 * Shows a tip dialog anchored to the top of the screen, with rewardView hidden at first.
 * onActivityCreated does the setup in this order: start a four-tick countdown handled by
 * CountdownEnableLambda, dispatch a cache event, then ask AdManager to show an ad in adContainer.
 * Clicking rewardView or the close button first dispatches its own event and then sets the result
 * code to -2 and dismisses. onStart places the window, and onDestroyView disposes the countdown.
 */
package app.ad.countdown

import android.view.View
import io.reactivex.rxjava3.schedulers.Schedulers
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ad.databinding.RewardTipBinding
import ad.splash.AdManager
import app.cache.util.CacheEventDispatcher
import app.common.util.text.TextBuilder
import com.android.dctsrjo.zuctsbanana.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

class RewardTipFragment : BaseBindingDialogFragment<RewardTipBinding>() {

    /**
     * Lifecycle matches the gold dialog: created on demand in onActivityCreated, then disposed and
     * nulled in onDestroyView. A disposed container would immediately dispose any later additions,
     * which is why it is nulled.
     */
    var disposable: CompositeDisposable? = null

    // ---------------------- 绑定布局 ----------------------
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<RewardTipBinding>(inflater, R.layout.rnm, container, false)
    }

    // ---------------------- 生命周期 ----------------------
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // rewardView is set to GONE, so it takes no layout space until something makes it visible
        // again.
        super.onActivityCreated(savedInstanceState)

        (getBinding() as RewardTipBinding).rewardView.visibility = View.GONE

        // The countdown emits 0 to 3: the first value immediately, then one per second. It
        // completes after take(4). CountdownEnableLambda receives this fragment and the total of
        // 4.
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        // 每秒计时一次，共 4 次，结果在主线程回调
        disposable?.add(
            Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(4L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = CountdownEnableLambda(this, 4L))
        )

        // 事件日志
        CacheEventDispatcher.dispatchEvent(
            oOoOo0oo.ooooO0Oo.o0O0oOoO_2.ooOoO0o(byteArrayOf(), 127),
            mapOf(
                oOoOo0oo.ooooO0Oo.o0O0oOoO_2.ooOoO0o(byteArrayOf(), 234)
                        to oOoOo0oo.ooooO0Oo.o0O0oOoO_2.ooOoO0o(byteArrayOf(), 108)
            )
        )

        // The callback receives an AdStatus and acts only when its ordinal is 3; every other
        // status is ignored. Because ordinal depends on the declaration order of the enum
        // constants, reordering AdStatus changes which status triggers the log.
        AdManager.showAd(
            oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 153),
            (getBinding() as RewardTipBinding).adContainer,
            this
        ) { status: AdStatus ->
            if (status.ordinal == 3) {
                // The message and both log arguments come from helper calls whose results are only
                // passed along, never inspected here.
                val message = oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 171)
                TextBuilder.log(
                    oOoOo0oo.ooooO0Oo.o0O0oOoO_2.ooOoO0o(byteArrayOf(), 101),
                    oOoOo0oo.ooooO0Oo.o0O0oOoO_2.ooOoO0o(byteArrayOf(), 6),
                    message
                )
            }
        }

        (getBinding() as RewardTipBinding).rewardView.setOnClickListener {
            // The event is dispatched before dismissal, so it is sent even though the dialog
            // closes right after.
            CacheEventDispatcher.dispatchEvent(
                oOoOo0oo.ooooO0Oo.o0O0oOoO_2.ooOoO0o(byteArrayOf(), 169),
                mapOf(
                    oOoOo0oo.ooooO0Oo.o0O0oOoO_2.ooOoO0o(byteArrayOf(), 38)
                            to oOoOo0oo.ooooO0Oo.o0O0oOoO_2.ooOoO0o(byteArrayOf(), 205)
                )
            )
            // Uses -2, the same result code DismissClickListener and DismissRunnable set, so the
            // caller cannot tell a rewardView click from a close.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }

        (getBinding() as RewardTipBinding).closeButton.setOnClickListener {
            // Same sequence as the rewardView click, with its own event name and parameter.
            CacheEventDispatcher.dispatchEvent(
                oOoOo0oo.ooooO0Oo.o0O0oOoO_2.ooOoO0o(byteArrayOf(), 26),
                mapOf(
                    oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 92)
                            to oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 172)
                )
            )
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, after the dialog and its window exist. If dialog, window or attributes
        // is null, the safe calls skip the assignment.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    /**
     * Intentionally empty: all setup lives in onActivityCreated.
     */
    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the countdown early if the view is destroyed before the four ticks finish.
        disposable?.dispose()
        disposable = null
    }

    // ---------------------- 伴生对象 ----------------------
    companion object {
        init {
            // Runs once when the class loads; its result is discarded.
            oOoOo0oo.ooooO0Oo.o0O0oOoO_2.ooOoO0o(byteArrayOf(), 49)
        }

        /**
         * Sets no arguments, because this dialog reads nothing from its bundle.
         */
        fun newInstance(): RewardTipFragment = RewardTipFragment()
    }
}
