/*
 * Shows a top-anchored dialog with a per-unit gold reward and its multiplier, runs a four-tick
 * countdown and offers an action button that plays an ad. On creation it reads the reward from the
 * arguments and starts the countdown under a CompositeDisposable, which onDestroyView disposes. It
 * also sends an event chosen by task type, fills the texts from ValueController's step and shows
 * an ad in adContainer. A click hands control to AdManager.preloadAd, whose status callback
 * reports state, posts a countdown or dismiss runnable through adHandler, or shows a toast. Build
 * instances with newInstance so the reward is carried in the arguments bundle.
 */
package app.ad.countdown

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.bank.rate.ValueController
import app.base.dialog.AdHandler
import app.base.core.app.DialogThemeConstants
import app.cache.store.CacheManager
import app.cache.util.CacheEventDispatcher
import app.cache.util.AppManager
import app.drawable.shape.GoldRewardBinding
import app.strings.decode.StringDecoder
import app.strings.text.TextBuilder
import app.ui.anim.LottieOverlayParams
import app.ui.anim.SourceState
import app.ui.anim.TaskType
import app.ui.anim.ToastHelper
import app.common.lib.core.effect.breathe
import app.common.ext.dpToPx
import app.ui.view.DecimalFormatter
import ad.splash.AdManager
import com.android.dctsrjo.zuctsbanana.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import support.strings.StringCipher

class GoldRewardDialog : BaseBindingDialogFragment<GoldRewardBinding>() {

    /**
     * Stays 0 when the arguments or the key are missing, so every reward shown and passed to
     * updateReward is then 0.
     */
    var rewardPerUnit = 0f
    var disposable: CompositeDisposable? = null
    /**
     * Replaced in onActivityCreated by ValueController's current step before any text uses it.
     */
    var multiplier = 1 // 当前倍数
    val adHandler = AdHandler(this)
    private val viewModel: LottieOverlayParams by lazy { LottieOverlayParams() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val rootView = binding.goldRewardView

        // Lets code holding the gold view get this dialog back through getTag(R.id.y_q).
        rootView.setTag(R.id.y_q, this)

        rewardPerUnit = arguments?.getFloat(
            StringDecoder.decode(byteArrayOf(), 245), 0f) ?: 0f

        // onDestroyView nulls the container, so a recreated view gets a fresh one instead of
        // adding to a disposed container.
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        // Emits 0, 1, 2 and 3, the first immediately and then one per second, delivered on the
        // main thread so the updater may touch views.
        disposable?.add(
            Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = CountdownTextUpdater(
                        fragment = this@GoldRewardDialog,
                        totalSeconds = 4L
                    )
                )
        )

        // Only CHECK_IN and SPEED_UP send an event when the dialog opens; other task types send
        // nothing.
        when (SourceState.taskType) {
            TaskType.CHECK_IN -> {
                CacheEventDispatcher.sendEvent(StringCipher.decrypt(byteArrayOf(), 229))
            }

            TaskType.SPEED_UP -> {
                CacheEventDispatcher.sendEvent(StringCipher.decrypt(byteArrayOf(), 16))
            }

            else -> Unit
        }

        binding.closeButton.apply {
            visibility = View.GONE
            setOnClickListener {
                // Result code -2 is set before dismissing, so it is already in place when the
                // dialog closes. dismissAllowingStateLoss avoids a crash if state was already
                // saved.
                setResultCode(-2)
                dismissAllowingStateLoss()
            }
        }

        // 读取当前奖励倍数
        multiplier = ValueController.getInstance().step
        binding.run {
            rewardText.text = multiplier.toString()
            // Only the product goes to ValueController, e.g. rewardPerUnit 0.5 with step 3 passes
            // 1.5. amountText and the gold view below show the unmultiplied per-unit value.
            ValueController.getInstance().updateReward(rewardPerUnit * multiplier)
            amountText.text =
                StringCipher.decrypt(byteArrayOf(), 161) +
                        DecimalFormatter.format(rewardPerUnit, 2) + ""
            goldRewardView.setGoldNum(rewardPerUnit)
        }
        binding.actionButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // 只触发一次
                binding.actionButton.removeOnLayoutChangeListener(this)
                // Centres the overlay minus 40dp. For example, if dpToPx(40) returns 80, a
                // 300px-wide button gives 150 - 80 = 70px.
                val offsetX = binding.actionButton.width / 2 - requireActivity().dpToPx(40)
                val offsetY = requireActivity().dpToPx(10)
                viewModel.createLottieOverlay(
                    root = binding.rootLayout,
                    target = binding.actionButton,
                    offsetX = offsetX,
                    offsetY = offsetY
                )
            }
        })
        binding.actionButton.apply {
            var text = getString(R.string.et3)
            // Extra text is appended only when ads are disabled; otherwise the plain string
            // resource is shown.
            if (!AppManager.isAdEnabled()) {
                text = TextBuilder.appendDecoded(byteArrayOf(), 171, StringBuilder(), text)
            }
            setText(text)
            // The animation is tied to the view lifecycle, so it ends with the view rather than
            // with the fragment.
            breathe(viewLifecycleOwner)
            setOnClickListener {
                isEnabled = false // 避免重复点击

                when (SourceState.taskType) {
                    TaskType.CHECK_IN -> {
                        CacheEventDispatcher.sendEvent(StringDecoder.decode(byteArrayOf(), 37))
                    }

                    TaskType.SPEED_UP -> {
                        CacheEventDispatcher.sendEvent(StringCipher.decrypt(byteArrayOf(), 195))
                    }

                    else -> Unit
                }

                // Each outcome of the ad is handled in this callback. Statuses other than the four
                // listed do nothing.
                AdManager.preloadAd(StringCipher.decrypt(byteArrayOf(), 221), childFragmentManager) { status ->
                    when (status) {
                        AdStatus.SHOW_SUCCESS -> {
                            SourceState.reportState()

                            when (SourceState.taskType) {
                                TaskType.CHECK_IN -> {
                                    CacheEventDispatcher.sendEvent(StringCipher.decrypt(byteArrayOf(), 110))
                                }
                                else -> Unit
                            }
                        }

                        AdStatus.FINISH -> {
                            // The next step is queued on adHandler instead of running inside the
                            // ad callback.
                            adHandler.post(CountdownStartRunnable(this@GoldRewardDialog))
                        }

                        AdStatus.ERROR -> {
                            adHandler.post(DismissRunnable(this@GoldRewardDialog))
                        }

                        AdStatus.IGNORE -> {
                            // The toast is anchored to the action button.
                            ToastHelper.show(
                                getString(R.string.lz6),
                                binding.actionButton,
                            )
                        }

                        else -> Unit
                    }
                }
            }
        }

        // Runs once per view creation, independently of the button. Only SHOW_SUCCESS triggers
        // work, and what it does depends on the task type.
        AdManager.showAd(StringCipher.decrypt(byteArrayOf(), 115), binding.adContainer, this) { status ->
            if (status == AdStatus.SHOW_SUCCESS) {
                when (SourceState.taskType) {
                    TaskType.CHECK_IN -> {
                        CacheManager.clearCache()
                    }

                    TaskType.SPEED_UP -> {
                        CacheEventDispatcher.sendEvent(StringCipher.decrypt(byteArrayOf(), 55))
                    }

                    else -> Unit
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return GoldRewardBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any countdown ticks still pending so the updater cannot touch a destroyed view.
        disposable?.dispose()
        disposable = null
    }

    override fun onStart() {
        super.onStart()
        // Window sizing is done here because the dialog window exists by onStart. The dialog spans
        // the width given by DialogThemeConstants and sits at the top.
        dialog?.window?.run {
            setLayout(
                DialogThemeConstants.screenWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            attributes?.gravity = Gravity.TOP
        }
    }

    override fun onDismissed() {
        // Overridden to do nothing when the dialog is dismissed.
        return
    }

    companion object {
        init {
            // 类加载时解码，结果未使用
            StringDecoder.decode(byteArrayOf(), 76)
            StringDecoder.decode(byteArrayOf(), 67)
        }

        fun newInstance(rewardPerUnit: Float): GoldRewardDialog {
            val args = Bundle().apply {
                // Storing the reward in the arguments bundle lets it be read again if the fragment
                // is recreated.
                putFloat(StringDecoder.decode(byteArrayOf(), 99), rewardPerUnit)
            }
            return GoldRewardDialog().apply { arguments = args }
        }
    }
}
