/*
 * Runs a prize-wheel screen. initView requests the lottery config and observes ProgressPresenter's
 * LiveData stores, which fill the prize grid and the remaining-draw view. A throttled tap on
 * btnApply does several things in turn: it lowers the remaining count, picks a weighted reward
 * tier into settingsStore, advances the progress stage that matches the number of draws used, and
 * saves progress. The settingsStore observer spins the wheel; when that rotation ends, a dialog
 * chosen by tier opens, and in auto mode its close callback taps the button again. ProgressStore
 * changes run refreshProgress, and the end of that animation starts the fly-to-wallet guide.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.app.game.R
import com.frame.base.core.component.holder.ComponentHolder
import com.frame.base.core.log.util.LogUtil
import com.frame.base.core.log.util.Logger
import com.frame.base.core.net.api.ApiClient
import com.jakewharton.rxbinding4.view.clicks
import ad.splash.AdManager
import com.mc.cpyr.lib_common.base.AppInstallPopupScenes
import com.mc.cpyr.lib_common.base.BaseBindingFragment
import app.ui.base.ToastEvent
import com.mc.cpyr.lib_common.config.AppConfig
import com.mc.cpyr.lib_common.data.progress.ProgressStore
import com.mc.cpyr.lib_common.dialog.CoinDialogFragment
import com.mc.cpyr.lib_common.dialog.DialogController
import app.ad.countdown.GoldDialogFragment
import com.mc.cpyr.lib_common.dialog.LuckyDialogFragment
import app.ad.countdown.RewardGoldFragment
import com.mc.cpyr.lib_common.storage.kv.KvStore
import com.mc.cpyr.lib_common.utils.GuideHelper
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.ModelTracker
import com.mc.cpyr.lib_common.utils.SoundPlayer
import com.mc.cpyr.lib_common.utils.anim.AnimDriver
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.lib_common.utils.anim.ObjectAnimDriver
import com.mc.cpyr.lib_common.utils.anim.PropertyAnimDriver
import com.mc.cpyr.lib_common.utils.anim.TransitionAnimDriver
import app.animation.ValueAnimatorDriver
import com.mc.cpyr.module_lottery.databinding.FragmentLotteryBinding
import app.animation.AnimationEvent
import app.lottery.model.DrawSchedule
import app.lottery.ui.adapter.DrawRecordAdapter
import app.reader.progress.ProgressErrorConsumer
import app.reader.progress.ProgressJsonConsumer
import app.reader.progress.ProgressPresenter
import com.text.codec.core.impl.StringCodec
import com.text.helper.core.impl.StringHelper
import com.tools.kit.common.LogHelper
import app.cache.util.WeightedPicker
import com.widget.ui.toast.core.util.ToastHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import support.text.TextCodec

/**
 * 转盘大转盘
 */
@Route(path = "/lottery/dial")
class LotteryFragment : BaseBindingFragment() {
    /**
     * 奖品列表
     */
    var items: List<DrawSchedule.DrawEntry> = ArrayList()

    /**
     * 上次进度动画的终点值
     */
    var lastAngle = 0f

    /**
     * 转盘旋转角度
     */
    var currentRotation = 0f

    /**
     * 选中项
     */
    var selectedIndex = 0;

    /**
     * Moves ivProgress in refreshProgress, and its end event starts showFlyGuide. It is null
     * before initView and after onDestroyView; refreshProgress then skips the animation.
     */
    var valueAnimator: AnimDriver? = null

    /**
     * Spins the wheel image for 2000 ms through rotate. Its end event opens the result dialog from
     * whatever lastResult holds at that moment.
     */
    var rotationAnimator: AnimDriver? = null

    /**
     * 上次抽奖结果
     */
    var lastResult: WeightedPicker.WeightedItem<IntRange>? = null

    /**
     * The presenter is scoped to the activity, so fragments of that activity share one instance.
     * Because it is lazy, it must first be read only after the fragment is attached.
     */
    val viewModel: ProgressPresenter by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ProgressPresenter::class.java)
    }
    /**
     * Every result dialog goes through this one controller, which is bound to this fragment.
     */
    val dialog by lazy { DialogController(this) }

    /**
     * Hands the same lazily built presenter to the base class.
     */
    override fun provideViewModel(): AppInstallPopupScenes = viewModel

    /**
     * Passes false for attach-to-parent, so the base class decides where the root view goes.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return FragmentLotteryBinding.inflate(inflater, parent, false)
    }

    /**
     * Left empty. The animation drivers and the shared media player are cleared in onDestroyView
     * instead.
     */
    override fun onViewCleanup() {

    }

    /**
     * Rebuilt on each progressStore emission. Before the first config arrives it is null, so the
     * segmentList observer's notify does nothing.
     */
    var prizeAdapter: DrawRecordAdapter? = null

    /**
     * Every call builds a logger tagged with this class's simple name.
     */
    private fun logger(): Logger {
        return LogUtil.tag(LotteryFragment::class.java.simpleName)
    }

    /**
     * The config request starts before the observers are registered. This is fine because LiveData
     * hands its latest value to an observer when it becomes active.
     */
    override fun initView() {
        val vm = viewModel
        vm.logger.d(StringCodec.decode(byteArrayOf(), 98))
        // The response is delivered on the main thread to the presenter's JSON and error
        // consumers, and sendEvent receives the returned Disposable.
        vm.sendEvent(
            ApiClient.service()
                .getLotteryConfig(TextCodec.decode(byteArrayOf(), 201))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProgressJsonConsumer(vm), ProgressErrorConsumer(vm))
        )

        val adKey = StringCodec.decode(byteArrayOf(), 67)
        val adContainer = (getBinding() as FragmentLotteryBinding).residueLayout.adContainer
        // Shows an ad in the residue layout's container; the completion callback does nothing.
        AdManager.showAd(adKey, adContainer, this, callback = { })

        // 转盘旋转动画，结束后按抽奖结果弹窗
        val rotationType = AnimType.PROGRESS
        // Reads lastResult only when the end event fires. A null result gives a null tier and 0
        // gold, which matches no branch in showResultDialog, so no dialog opens.
        val onRotationReady: (MutableLiveData<AnimationEvent>) -> Unit = { data ->
            data.observe(this) {
                if (it.isEnd) {
                    val result = lastResult
                    showResultDialog(result?.weight, (result?.value?.random() ?: 0).toFloat())
                }
            }
        }
        // Ordinals 0 to 3 map to the four driver classes. Any other ordinal throws, so an AnimType
        // constant beyond the fourth would fail here.
        rotationAnimator = when (rotationType.ordinal) {
            0 -> PropertyAnimDriver(this, onRotationReady)
            1 -> ObjectAnimDriver(this, onRotationReady)
            2 -> ValueAnimatorDriver(this, onRotationReady)
            3 -> TransitionAnimDriver(this, onRotationReady)
            else -> throw NoWhenBranchMatchedException()
        }

        // 进度动画，结束后播放飞入引导
        val valueType = AnimType.PULSE
        // The guide plays only after the progress animation reports its end.
        val onValueReady: (MutableLiveData<AnimationEvent>) -> Unit = { data ->
            data.observe(this) {
                if (it.isEnd) showFlyGuide()
            }
        }
        valueAnimator = when (valueType.ordinal) {
            0 -> PropertyAnimDriver(this, onValueReady)
            1 -> ObjectAnimDriver(this, onValueReady)
            2 -> ValueAnimatorDriver(this, onValueReady)
            3 -> TransitionAnimDriver(this, onValueReady)
            else -> throw NoWhenBranchMatchedException()
        }

        (getBinding() as FragmentLotteryBinding).headerView.setOnClickListener {
            // Sends a local broadcast through the application context, so it does not depend on
            // this fragment's context.
            LocalBroadcastManager.getInstance(ComponentHolder.baseAppComponent.context())
                .sendBroadcast(Intent(StringCodec.decode(byteArrayOf(), 95)))
        }

        // Each config emission resets the remaining-draw number and the auto switch from the new
        // info, then rebuilds the adapter and grid. Tapping a prize acts like tapping btnApply,
        // including its one-second throttle.
        viewModel.progressStore.observe(this) { info ->
            (getBinding() as FragmentLotteryBinding).residueLayout.residueView.setAutoNum(info.pollInterval)
            (getBinding() as FragmentLotteryBinding).residueLayout.residueView.setAutoLottery(info.enabled)
            items = info.entries
            prizeAdapter = DrawRecordAdapter(items)
            // Three spans on a horizontal layout means three rows that scroll sideways.
            val manager = GridLayoutManager(requireContext(), 3, GridLayoutManager.HORIZONTAL, false)
            (getBinding() as FragmentLotteryBinding).residueLayout.rvPrize.layoutManager = manager
            (getBinding() as FragmentLotteryBinding).residueLayout.rvPrize.adapter = prizeAdapter
            prizeAdapter?.setOnItemClickListener { _, _, _ ->
                (getBinding() as FragmentLotteryBinding).residueLayout.btnApply.performClick()
            }
        }
        // retryDelayStore holds the remaining draws; the click handler lowers it on each
        // successful draw.
        viewModel.retryDelayStore.observe(this) { count ->
            (getBinding() as FragmentLotteryBinding).residueLayout.residueView.setAutoNum(count)
        }
        viewModel.segmentList.observe(this) { list ->
            items = list
            prizeAdapter?.notifyDataSetChanged()
        }
        // lastResult is set before spinTo runs, so the rotation-end callback sees this result and
        // not the previous one.
        viewModel.settingsStore.observe(this) { result ->
            logger().d(TextCodec.decode(byteArrayOf(), 98) + result.weight)
            lastResult = result
            spinTo(result.weight, (getBinding() as FragmentLotteryBinding).residueLayout.ivWheel)
        }
        (getBinding() as FragmentLotteryBinding).residueLayout.residueView.setSwitchListener { _, checked ->
            viewModel.progressStore.value?.enabled = checked
            // The switch changes enabled directly on the current info object, or changes nothing
            // if none is loaded yet, and then asks the presenter to restore progress.
            viewModel.restoreProgress()
        }

        (getBinding() as FragmentLotteryBinding).residueLayout.btnApply.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (!AppConfig.spinEnabled) {
                    val context = requireContext()
                    val string = getString(R.string.lottery_disabled_tip)
                    // While spinning is disabled in config, a tap only shows this tip: no draw is
                    // used and nothing is saved.
                    ToastHelper.show(string)
                } else {
                    // The first draw hides the guide overlay.
                    val guideView = (getBinding() as FragmentLotteryBinding).residueLayout.viewGuide
                    if (guideView.visibility == View.VISIBLE) {
                        (getBinding() as FragmentLotteryBinding).residueLayout.viewGuide.visibility = View.GONE
                    }
                    val presenter = viewModel
                    // With no value stored yet, 30 draws are assumed. For example, count 1 gives
                    // left 0 and the draw goes ahead, while count 0 gives left -1, which is
                    // written to storage with a toast event and no spin or save.
                    val count = presenter.retryDelayStore.value ?: 30
                    val left = count - 1
                    if (left < 0) {
                        KvStore.instance.mmkv.encode(StringCodec.decode(byteArrayOf(), 119), left)
                        presenter.uiEvents.value = ToastEvent(StringCodec.decode(byteArrayOf(), 108))
                    } else {
                        LogHelper.log(TextCodec.decode(byteArrayOf(), 28))
                        // Publishing the lowered count triggers the retryDelayStore observer,
                        // which updates the residue view.
                        presenter.retryDelayStore.value = left
                        val drawResult = presenter.settingsStore
                        // 按权重随机抽取奖励档位
                        val picker = WeightedPicker<IntRange>()
                        // The three weights add up to 100. spinTo and showResultDialog switch on
                        // 15, 25 and 60, so changing a weight here means changing those branches
                        // as well.
                        picker.add(WeightedPicker.WeightedItem(IntRange(20, 50)), 60)
                        picker.add(WeightedPicker.WeightedItem(IntRange(60, 70)), 15)
                        picker.add(WeightedPicker.WeightedItem(IntRange(150, 200)), 25)
                        // Setting this value triggers the settingsStore observer, which starts the
                        // spin.
                        drawResult.value = picker.pickItem()
                        val info = presenter.progressStore.value
                        if (info != null) {
                            info.pollInterval = left
                            // used counts draws taken so far. For example, pollTimeout 30 and left
                            // 29 give used 1, which falls in the first stage.
                            val used = info.pollTimeout - left
                            val logger = presenter.logger
                            val builder = StringBuilder()
                            StringHelper.appendDecoded(byteArrayOf(), 157, builder, used)
                            logger.d(builder.append(TextCodec.decode(byteArrayOf(), 45)).toString())
                            // 根据已抽次数推进对应阶段的进度
                            if (used < 6) {
                                // Draws 0 to 5 advance entries[0], draws 6 to 15 advance
                                // entries[1], and draws 16 to 30 advance entries[2]. At 31 or more
                                // no stage moves, and entries must hold at least three items.
                                val step = info.entries[0]
                                // finished is set only when drawn reaches exactly 5, so a count
                                // already past 5 never sets it.
                                if (++step.drawn == 5) {
                                    step.finished = true
                                }
                                // This posts the same list instance the adapter was built with, so
                                // notifyDataSetChanged shows the updated drawn counts.
                                presenter.segmentList.value = info.entries
                            } else if (used < 16) {
                                val step = info.entries[1]
                                if (++step.drawn == 10) {
                                    step.finished = true
                                }
                                presenter.segmentList.value = info.entries
                            } else if (used < 31) {
                                val step = info.entries[2]
                                // The third stage's drawn is capped at 30, but it finishes as soon
                                // as it reaches exactly 15.
                                if (info.entries[2].drawn < 30) {
                                    info.entries[2].drawn++
                                }
                                if (step.drawn == 15) {
                                    step.finished = true
                                }
                                presenter.segmentList.value = info.entries
                            }
                        }
                        // Saves after every draw that went ahead. If no info is loaded, the saved
                        // value is null.
                        presenter.saveProgress(presenter.progressStore.value)
                    }
                }
            })

        // Every ProgressStore state change replays the progress animation and the sound.
        ProgressStore.getInstance().state.observe(this) {
            refreshProgress()
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks LOTTERY as the current model on every resume.
        ModelTracker.setModel(Model.LOTTERY)
    }

    override fun onPageVisible() {
        // Binds the presenter to the layout each time the page becomes visible.
        LogHelper.log(StringCodec.decode(byteArrayOf(), 201))
        (getBinding() as FragmentLotteryBinding).setViewModel(viewModel)
    }

    fun rotate(view: View, vararg values: Float) {
        // Does nothing when the driver is null, for example after onDestroyView.
        rotationAnimator?.start(view, 2000L, *values)
    }

    /**
     * 转到抽中档位对应的角度
     */
    private fun spinTo(type: Int, view: View) {
        // Each end angle is four full turns plus a resting angle: 1755 = 1440 + 315, 1620 = 1440 +
        // 180, 1710 = 1440 + 270. The next spin starts from that resting angle. Any other tier
        // does not spin, so no end event fires and no dialog opens.
        when (type) {
            15 -> {
                logger().d(StringCodec.decode(byteArrayOf(), 48))
                rotate(view, currentRotation, 1755.0f)
                currentRotation = 315.0f
            }
            25 -> {
                logger().d(TextCodec.decode(byteArrayOf(), 39))
                rotate(view, currentRotation, 1620.0f)
                currentRotation = 180.0f
            }
            60 -> {
                logger().d(TextCodec.decode(byteArrayOf(), 169))
                rotate(view, currentRotation, 1710.0f)
                currentRotation = 270.0f
            }
        }
    }

    /**
     * Returns false while no info is loaded.
     */
    private fun isAutoLottery(): Boolean {
        return viewModel.progressStore.value?.enabled == true
    }

    /**
     * 按抽奖档位弹出对应弹窗
     */
    private fun showResultDialog(type: Int?, gold: Float, count: Int = 5) {
        // Tier 60 opens the coin dialog, 25 the gold dialog, and 15 the lucky flow. In auto mode
        // each close callback taps btnApply, which chains the next draw.
        when (type) {
            60 -> {
                val controller = dialog
                val coinDialog = CoinDialogFragment.newInstance(gold)
                controller.showAd(coinDialog, parentFragmentManager, TextCodec.decode(byteArrayOf(), 172)) {
                    if (isAutoLottery()) {
                        (getBinding() as FragmentLotteryBinding).residueLayout.btnApply.performClick()
                    }
                }
            }
            15 -> startSpin(count, gold)
            25 -> {
                val controller = dialog
                val goldDialog = GoldDialogFragment.newInstance(gold)
                controller.showAd(goldDialog, parentFragmentManager, TextCodec.decode(byteArrayOf(), 73)) {
                    if (isAutoLottery()) {
                        (getBinding() as FragmentLotteryBinding).residueLayout.btnApply.performClick()
                    }
                }
            }
        }
    }

    /**
     * 弹出次数奖励弹窗
     */
    fun startSpin(count: Int, gold: Float) {
        val controller = dialog
        val luckyDialog = LuckyDialogFragment.newInstance()
        // A result of -1 leads to a reward dialog for the same gold. Any other result auto-taps if
        // enabled and then refreshes progress.
        controller.showAd(luckyDialog, parentFragmentManager, StringCodec.decode(byteArrayOf(), 128)) { result ->
            if (result == -1) {
                val rewardDialog = RewardGoldFragment.newInstance(gold)
                dialog.showAd(rewardDialog, parentFragmentManager, TextCodec.decode(byteArrayOf(), 179)) {
                    if (isAutoLottery()) {
                        (getBinding() as FragmentLotteryBinding).residueLayout.btnApply.performClick()
                    }
                }
            } else {
                // 开启了自动抽奖时自动点击抽奖按钮
                if (isAutoLottery()) {
                    (getBinding() as FragmentLotteryBinding).residueLayout.btnApply.performClick()
                }
                refreshProgress()
            }
        }
    }

    /**
     * 刷新进度动画并播放音效
     */
    private fun refreshProgress() {
        // The animation runs from the previous end value to the store's current value; the first
        // call starts from 0. For example, 0.2 to 0.5 plays over 1000 ms, and 0.5 becomes the next
        // start.
        val from = lastAngle
        lastAngle = ProgressStore.getInstance().value
        val to = lastAngle
        val animator = valueAnimator
        if (animator != null) {
            animator.start((getBinding() as FragmentLotteryBinding).ivProgress, 1000L, from, to)
        }
        val context = requireContext()
        // The player lives in the shared SoundPlayer and is created once from the application
        // context. Each refresh replays it.
        if (SoundPlayer.mediaPlayer == null) {
            SoundPlayer.mediaPlayer = MediaPlayer.create(context.applicationContext, R.raw.lottery_sound)
        }
        SoundPlayer.mediaPlayer?.start()
    }

    /**
     * 显示飞入顶部图标的引导动画
     */
    private fun showFlyGuide() {
        // ivProgress is made visible for the flight and hidden again in the completion callback.
        if ((getBinding() as FragmentLotteryBinding).ivProgress.visibility != View.VISIBLE) {
            (getBinding() as FragmentLotteryBinding).ivProgress.visibility = View.VISIBLE
        }
        GuideHelper.flyTo(
            (getBinding() as FragmentLotteryBinding).rootLayout,
            (getBinding() as FragmentLotteryBinding).ivProgress,
            (getBinding() as FragmentLotteryBinding).headerView.userWalletView,
            4
        ) {
            (getBinding() as FragmentLotteryBinding).ivProgress.visibility = View.GONE
        }
    }

    /**
     * Nulling the drivers makes rotate and refreshProgress skip animation. Releasing and clearing
     * the player means the next refresh creates a new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        valueAnimator = null
        rotationAnimator = null
        SoundPlayer.mediaPlayer?.release()
        SoundPlayer.mediaPlayer = null
    }
}
