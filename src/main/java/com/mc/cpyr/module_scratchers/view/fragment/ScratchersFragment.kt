package com.mc.cpyr.module_scratchers.view.fragment

import android.animation.Animator
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.framework.core.app.BaseApplication
import com.base.framework.core.log.LogUtils
import com.base.framework.core.network.ApiManager
import com.base.framework.router.RouteObservable
import com.base.framework.router.RouteRequest
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.common.award.AwardDialogLauncher
import com.mc.cpyr.common.base.AppException
import app.ui.base.BaseFragment
import app.ui.base.BaseViewModel
import com.mc.cpyr.common.dialog.BonusDialog
import com.mc.cpyr.common.dialog.DialogHelper
import com.mc.cpyr.common.dialog.RewardAmountDialog
import com.mc.cpyr.common.dialog.RewardDialog
import com.mc.cpyr.common.effect.startBreathAnimation
import com.mc.cpyr.common.helper.DateHelper
import com.mc.cpyr.common.helper.GuideHelper
import com.mc.cpyr.common.helper.ModelTracker
import com.mc.cpyr.common.helper.PageOptions
import com.mc.cpyr.common.helper.SoundPlayer
import com.mc.cpyr.common.helper.anim.AlphaProgressAnimator
import com.mc.cpyr.common.helper.anim.LottieProgressAnimator
import com.mc.cpyr.common.helper.anim.ProgressAnimator
import com.mc.cpyr.common.helper.anim.ScaleProgressAnimator
import com.mc.cpyr.common.helper.anim.ValueProgressAnimator
import com.mc.cpyr.common.network.NetworkMonitor
import com.mc.cpyr.common.progress.data.ProgressManager
import com.mc.cpyr.common.widget.marquee.MarqueeStartRunnable
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.module_scratchers.databinding.FragmentScratchersBinding
import com.mc.cpyr.module_scratchers.view.listener.AwardDialogCallback
import com.mc.cpyr.module_scratchers.view.listener.BonusDialogCallback
import com.mc.cpyr.module_scratchers.view.listener.GuideFinishListener
import com.mc.cpyr.module_scratchers.view.listener.ProgressValueObserver
import com.mc.cpyr.module_scratchers.view.listener.RewardAmountDialogCallback
import com.mc.cpyr.module_scratchers.view.listener.RewardDialogCallback
import com.mc.cpyr.module_scratchers.view.listener.RouteResultConsumer
import com.mc.cpyr.module_scratchers.view.listener.StartButtonLayoutListener
import com.mc.cpyr.scratch.data.ScratchRecord
import com.mc.cpyr.scratch.viewmodel.SaveErrorConsumer
import com.mc.cpyr.scratch.viewmodel.SaveSuccessConsumer
import com.mc.cpyr.scratch.viewmodel.ScratchersViewModel
import com.textcodec.runtime.internal.core.StringDecoder
import com.tools.util.common.PageLogger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

/**
 * 刮刮乐首页
 */
@Route(path = "/scratchers/pages/home")
class ScratchersFragment : BaseFragment() {

    private val pageOptions by lazy { PageOptions() }

    val viewModel: ScratchersViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ScratchersViewModel::class.java)
    }

    val dialogHelper: DialogHelper by lazy { DialogHelper(this) }

    /**
     * 进度动画对象，由动画类型决定
     */
    var progressAnimator: ProgressAnimator? = null

    /**
     * 当前进度值
     */
    var currentProgress = 0f

    /**
     * 复选框的选中状态
     */
    var skipAnimation = false

    companion object {
        const val DEFAULT_MODE = 0

        /**
         * 显示进度遮罩并展示引导
         */
        @JvmStatic
        fun showGuide(fragment: ScratchersFragment) {
            val progressView = (fragment.binding as FragmentScratchersBinding).content.ivProgress
            if (progressView.visibility != View.VISIBLE) {
                progressView.visibility = View.VISIBLE
            }
            GuideHelper.show(
                (fragment.binding as FragmentScratchersBinding).layoutRoot,
                (fragment.binding as FragmentScratchersBinding).content.ivProgress,
                (fragment.binding as FragmentScratchersBinding).toolbar.getWalletView(),
                4,
                GuideFinishListener(fragment)
            )
        }
    }

    /**
     *  绑定layout
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return FragmentScratchersBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        PageLogger.log(StringDecoder.decode(byteArrayOf(), 80))

        (binding as FragmentScratchersBinding).content.setVm(viewModel)

        viewModel.marqueeMessages.observe(this, Observer<ArrayList<String>> { list ->
            val marqueeView = (binding as FragmentScratchersBinding).content.marqueeView
            val inAnimResId = marqueeView.inAnimResId
            val outAnimResId = marqueeView.outAnimResId
            if (list.isNotEmpty()) {
                marqueeView.setMessages(list)
                marqueeView.post(MarqueeStartRunnable(marqueeView, inAnimResId, outAnimResId))
            }
        })

        viewModel.scratchStarted.observe(this, Observer<Boolean> { })

        viewModel.awardDialogEvent.observe(this, object : Observer<GameAwardType> {
            override fun onChanged(type: GameAwardType) {
                AwardDialogLauncher.show(
                    StringDecoder.decode(byteArrayOf(), 37), childFragmentManager,
                    AwardDialogCallback(this, type)
                )
            }
        })

        viewModel.rewardDialogEvent.observe(this, Observer<Float> { value ->
            dialogHelper.showDialog(
                RewardDialog.newInstance(5), parentFragmentManager,
                StringDecoder.decode(byteArrayOf(), 249),
                RewardDialogCallback(this, value)
            )
        })

        viewModel.rewardAmountDialogEvent.observe(this, Observer<Float> { value ->
            dialogHelper.showDialog(
                RewardAmountDialog.newInstance(value), parentFragmentManager,
                o0O0oOoO_2.ooOoO0o(byteArrayOf(), 18),
                RewardAmountDialogCallback(this)
            )
        })

        viewModel.bonusDialogEvent.observe(this, Observer<Float> { value ->
            dialogHelper.showDialog(
                BonusDialog.newInstance(value), parentFragmentManager,
                o0O0oOoO_2.ooOoO0o(byteArrayOf(), 132),
                BonusDialogCallback(this)
            )
        })

        (binding as FragmentScratchersBinding).content.cbSkipAnimation.setOnCheckedChangeListener { _, isChecked ->
            skipAnimation = isChecked
        }

        // 设置动画类型，这里我们选择 value 驱动动画
        setupProgressAnimator(AnimType.VALUE)

        (binding as FragmentScratchersBinding).content.lottieScratch.addAnimatorListener(animatorListener)

        (binding as FragmentScratchersBinding).content.btnStart.clicks()
            .oo0OOoOO(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = object : (Unit) -> Unit {
                override fun invoke(unit: Unit) {
                    if (!NetworkMonitor.isAvailable) {
                        // 先判断 是否有网络
                        Toast.makeText(
                            requireContext(),
                            getString(com.android.dctsrjo.zuctsbanana.R.string.n3_),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        RouteObservable(
                            RouteRequest(
                                StringDecoder.decode(byteArrayOf(), 226),
                                o0O0oOoO_2.ooOoO0o(byteArrayOf(), 59)
                            )
                        )
                            .o0OOoo0O(AndroidSchedulers.mainThread())
                            .subscribeBy(onNext = RouteResultConsumer(this))
                    }
                }
            })

        (binding as FragmentScratchersBinding).toolbar.setToolbarListener(object : CommonHeaderToolbar.ToolbarListener {
            override fun onBackClick() {
                requireActivity().finish()
                LocalBroadcastManager.getInstance(BaseApplication.baseAppComponent.application())
                    .ooOOO(Intent(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 128)))
            }

            override fun onWalletClick() {
                requireActivity().finish()
            }

        })

        (binding as FragmentScratchersBinding).content.btnStart.addOnLayoutChangeListener(StartButtonLayoutListener(this))

        startBreathAnimation((binding as FragmentScratchersBinding).content.btnStart, this)

        refreshProgress()

    }

    fun refreshProgress() {
        val from = currentProgress
        currentProgress = ProgressManager.getInstance().currentProgress()
        val to = currentProgress

        // 调用动画的 start 方法开始动画，传入起始值和结束值
        progressAnimator?.apply {
            start((binding as FragmentScratchersBinding).content.ivProgress, 1000, from, to)
        }

        // 获取 Context
        val context = requireContext()

        // 如果该对象为 null，则创建和初始化它
        if (SoundPlayer.mediaPlayer == null) {
            SoundPlayer.mediaPlayer =
                MediaPlayer.create(context.applicationContext, com.android.dctsrjo.zuctsbanana.R.raw.q2x)
        }

        // 播放音效
        SoundPlayer.mediaPlayer?.start()
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 根据动画类型创建进度动画
     */
    private fun setupProgressAnimator(type: AnimType) {
        val onProgressData = object : (LiveData<*>) -> Unit {
            override fun invoke(data: LiveData<*>) {
                data.observe(this@ScratchersFragment, ProgressValueObserver(this))
            }
        }

        // 根据传入的动画类型选择对应的动画实现
        progressAnimator = when (type.ordinal) {
            0 -> ValueProgressAnimator(this, onProgressData)
            1 -> ScaleProgressAnimator(this, onProgressData)
            2 -> AlphaProgressAnimator(this, onProgressData)
            3 -> LottieProgressAnimator(this, onProgressData)
            // 处理未定义的动画类型
            else -> throw NoWhenBranchMatchedException()
        }
    }

    val animatorListener = object : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
            // 按钮设为不可点击
            (binding as FragmentScratchersBinding).content.btnStart.apply { isEnabled = false }
        }

        override fun onAnimationEnd(animation: Animator) {
            (binding as FragmentScratchersBinding).content.btnStart.apply { isEnabled = true }

            val model = viewModel
            if (--model.remainingCount < 0) {
                model.errorEvent.OooOo0o(AppException(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 48)))
            } else {
                model.scratchCount++
                model.scratchStarted.OooOo0o(true)
                val type: GameAwardType = model.repository.awardPicker.pick()
                // 每第四次弹出奖励弹窗
                if (model.scratchCount % 4 == 0) {
                    model.awardDialogEvent.OooOo0o(type)
                } else {
                    model.grantAward(type)
                }
                model.scratchRecord.remainingCount = model.remainingCount
                model.remainingText.OooOo0o(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 98) + model.remainingCount + "")

                val key = StringDecoder.decode(byteArrayOf(), 115)
                val record = model.scratchRecord
                // 跨天后重置记录
                if (DateHelper.isNewDay(record.lastSaveTime)) {
                    LogUtils.tag(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 17)).d(
                        StringDecoder.decode(byteArrayOf(), 179)
                                + ScratchRecord::class.java.simpleName
                                + StringDecoder.decode(byteArrayOf(), 52)
                    )
                    LogUtils.tag(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 17)).d(
                        StringDecoder.decode(byteArrayOf(), 200)
                                + record.lastSaveTime
                                + StringDecoder.decode(byteArrayOf(), 191) + System.currentTimeMillis()
                                + o0O0oOoO_2.ooOoO0o(byteArrayOf(), 241)
                    )
                    record.reset()
                }
                val json = BaseApplication.baseAppComponent.gson().toJson(record)
                model.addDisposable(
                    ApiManager.service().saveData(key, json)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SaveSuccessConsumer, SaveErrorConsumer(model))
                )
            }

            (binding as FragmentScratchersBinding).content.lottieScratch.Oooo0O0()
            // 重置进度条
            (binding as FragmentScratchersBinding).content.lottieScratch.progress = 0.0F
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    override fun obtainViewModel(): BaseViewModel = viewModel

    override fun onResume() {
        super.onResume()
        ModelTracker.setCurrentModel(Model.SCRATCH)
    }

}
