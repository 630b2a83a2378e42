/*
 * Drives the scratch-card home page: it inflates FragmentScratchersBinding, binds the
 * activity-scoped ScratchersViewModel and turns its LiveData into marquee text and reward dialogs.
 * A start button, throttled to one click per second, first checks NetworkMonitor and then routes
 * through RouteObservable; RouteResultConsumer handles the result. When the Lottie scratch
 * animation ends, animatorListener uses up one remaining page, advances cursor, picks an award and
 * saves the current record as JSON through ApiManager. refreshProgress animates ivProgress from
 * the previous ProgressManager value to the latest one, using the animator chosen in
 * setupProgressAnimator, and plays a sound. binding is set in onCreateView2 and must exist before
 * initView or any listener casts it.
 */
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
import app.ui.base.BaseFragment
import app.ui.base.BaseViewModel
import app.ui.base.ToastEvent
import app.common.lib.core.effect.breathe
import app.reader.viewmodel.IgnoreResultConsumer
import com.mc.cpyr.common.dialog.BonusDialog
import com.mc.cpyr.common.dialog.DialogHelper
import com.mc.cpyr.common.dialog.RewardAmountDialog
import com.mc.cpyr.common.dialog.RewardDialog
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

    val pageOptions by lazy { PageOptions() }

    override val viewModel: ScratchersViewModel by lazy {
        // Scoped to the host activity, so fragments of that activity that use this provider share
        // one ScratchersViewModel; NewInstanceFactory needs a public no-argument constructor.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ScratchersViewModel::class.java)
    }

    /**
     * Built on first use with this fragment and used for the three reward dialogs shown by the
     * award observers.
     */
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
            // Reads binding directly, so this must run only after onCreateView2 has set it.
            val progressView = (fragment.binding as FragmentScratchersBinding).content.ivProgress
            // Makes the progress image visible if it is hidden, so the guide has a visible view to
            // start from.
            if (progressView.visibility != View.VISIBLE) {
                progressView.visibility = View.VISIBLE
            }
            // The guide runs inside the root layout from the progress view to the toolbar's wallet
            // view; GuideFinishListener receives the fragment for when it ends.
            GuideHelper.flyTo(
                (fragment.binding as FragmentScratchersBinding).layoutRoot,
                (fragment.binding as FragmentScratchersBinding).content.ivProgress,
                (fragment.binding as FragmentScratchersBinding).toolbar.userWalletView,
                4,
                GuideFinishListener(fragment)
            )
        }
    }

    /**
     * Set once in onCreateView2; every use in this class casts it to FragmentScratchersBinding, so
     * createBinding must keep returning that type.
     */
    lateinit var binding: ViewDataBinding

    /**
     * Stores the binding before returning its root, so initView and the listeners can use it.
     */
    override fun onCreateView2(inflater: LayoutInflater, container: ViewGroup?): View =
        createBinding(inflater, container).also { binding = it }.root

    /**
     *  绑定layout
     */
    fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToParent is false because the fragment framework adds the returned root to
        // container itself.
        return FragmentScratchersBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        PageLogger.log(StringDecoder.decode(byteArrayOf(), 80))

        (binding as FragmentScratchersBinding).content.setVm(viewModel)

        // Each new list replaces the marquee's messages; an empty list leaves the old messages
        // running.
        viewModel.pages.observe(this, Observer<ArrayList<String>> { list ->
            val marqueeView = (binding as FragmentScratchersBinding).content.marqueeView
            // The marquee's current in and out animations are read here and passed unchanged to
            // the start runnable.
            val inAnimResId = marqueeView.inAnimResId
            val outAnimResId = marqueeView.outAnimResId
            if (list.isNotEmpty()) {
                marqueeView.messages = list
                // Posted, so the marquee starts on a later pass of the main thread, after the new
                // messages are set.
                marqueeView.post(MarqueeStartRunnable(marqueeView, inAnimResId, outAnimResId))
            }
        })

        viewModel.loading.observe(this, Observer<Boolean> { })

        viewModel.awardType.observe(this, object : Observer<GameAwardType> {
            override fun onChanged(type: GameAwardType) {
                // Each award type emitted (every fourth round, see onAnimationEnd) preloads an ad
                // through AwardDialogLauncher on the child fragment manager; AwardDialogCallback
                // receives that type.
                AwardDialogLauncher.preloadAd(
                    StringDecoder.decode(byteArrayOf(), 37), childFragmentManager,
                    AwardDialogCallback(this@ScratchersFragment, type)
                )
            }
        })

        // firstAward, secondAward and thirdAward each show a different dialog through dialogHelper
        // on the parent fragment manager; here the amount goes only to the callback.
        viewModel.firstAward.observe(this, Observer<Float> { value ->
            dialogHelper.showAd(
                RewardDialog.newInstance(), parentFragmentManager,
                StringDecoder.decode(byteArrayOf(), 249),
                RewardDialogCallback(this, value)
            )
        })

        // Here the amount goes into the dialog itself, and the callback receives only the
        // fragment; thirdAward below follows the same pattern.
        viewModel.secondAward.observe(this, Observer<Float> { value ->
            dialogHelper.showAd(
                RewardAmountDialog.newInstance(value), parentFragmentManager,
                o0O0oOoO_2.ooOoO0o(byteArrayOf(), 18),
                RewardAmountDialogCallback(this)
            )
        })

        viewModel.thirdAward.observe(this, Observer<Float> { value ->
            dialogHelper.showAd(
                BonusDialog.newInstance(value), parentFragmentManager,
                o0O0oOoO_2.ooOoO0o(byteArrayOf(), 132),
                BonusDialogCallback(this)
            )
        })

        (binding as FragmentScratchersBinding).content.cbSkipAnimation.setOnCheckedChangeListener { _, isChecked ->
            skipAnimation = isChecked
        }

        // 设置动画类型，这里我们选择 value 驱动动画
        setupProgressAnimator(AnimType.PULSE)

        (binding as FragmentScratchersBinding).content.lottieScratch.addAnimatorListener(animatorListener)

        (binding as FragmentScratchersBinding).content.btnStart.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = object : (Unit) -> Unit {
                // Clicks are throttled to the first one per second, so quick taps start at most
                // one route request per second.
                override fun invoke(unit: Unit) {
                    // Without a network only a toast is shown and no route is requested.
                    if (!NetworkMonitor.enabled) {
                        // 先判断 是否有网络
                        Toast.makeText(
                            requireContext(),
                            getString(com.android.dctsrjo.zuctsbanana.R.string.n3_),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // observeOn delivers the route result on the main thread before
                        // RouteResultConsumer receives it.
                        RouteObservable(
                            RouteRequest(
                                StringDecoder.decode(byteArrayOf(), 226),
                                o0O0oOoO_2.ooOoO0o(byteArrayOf(), 59)
                            )
                        )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(onNext = RouteResultConsumer(this@ScratchersFragment))
                    }
                }
            })

        (binding as FragmentScratchersBinding).toolbar.toolbarListener = object : CommonHeaderToolbar.ToolbarListener {
            override fun onBackClick() {
                requireActivity().finish()
                // The broadcast goes through the application context, which stays valid after the
                // activity has been finished.
                LocalBroadcastManager.getInstance(BaseApplication.baseAppComponent.application())
                    .sendBroadcast(Intent(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 128)))
            }

            // A wallet click only finishes the activity and sends no broadcast.
            override fun onWalletClick() {
                requireActivity().finish()
            }

        }

        (binding as FragmentScratchersBinding).content.btnStart.addOnLayoutChangeListener(StartButtonLayoutListener(this))

        (binding as FragmentScratchersBinding).content.btnStart.breathe(this)

        // The first call animates from 0, because currentProgress starts at 0f.
        refreshProgress()

    }

    /**
     * Each call animates from the value stored by the previous call to the latest ProgressManager
     * value, with 1000 as the duration argument; for example, if the stored value is 0.3 and the
     * new value is 0.5, ivProgress goes from 0.3 to 0.5, then the sound plays.
     */
    fun refreshProgress() {
        val from = currentProgress
        // currentProgress is updated before the animation starts, so a second call made during the
        // animation starts from the new target.
        currentProgress = ProgressManager.getInstance().value
        val to = currentProgress

        // 调用动画的 start 方法开始动画，传入起始值和结束值
        progressAnimator?.apply {
            // Skipped while progressAnimator is null; initView calls setupProgressAnimator before
            // its first refreshProgress.
            start((binding as FragmentScratchersBinding).content.ivProgress, 1000, from, to)
        }

        // 获取 Context
        val context = requireContext()

        // 如果该对象为 null，则创建和初始化它
        if (SoundPlayer.mediaPlayer == null) {
            // The player is kept in SoundPlayer and created only once, with the application
            // context, so later calls reuse the same player.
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
        // Every animator receives this callback; a LiveData it hands over is observed with this
        // fragment as lifecycle owner through ProgressValueObserver.
        val onProgressData = object : (LiveData<*>) -> Unit {
            override fun invoke(data: LiveData<*>) {
                data.observe(this@ScratchersFragment, ProgressValueObserver(this@ScratchersFragment))
            }
        }

        // 根据传入的动画类型选择对应的动画实现
        progressAnimator = when (type.ordinal) {
            // The animator is chosen by ordinal: 0 value, 1 scale, 2 alpha, 3 Lottie, and any
            // other ordinal throws, so reordering AnimType entries changes which animator is
            // built.
            0 -> ValueProgressAnimator(this, onProgressData)
            1 -> ScaleProgressAnimator(this, onProgressData)
            2 -> AlphaProgressAnimator(this, onProgressData)
            3 -> LottieProgressAnimator(this, onProgressData)
            // 处理未定义的动画类型
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Added to lottieScratch in initView; it locks the start button while the scratch animation
     * runs and settles the round when the animation ends.
     */
    val animatorListener = object : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
            // 按钮设为不可点击
            (binding as FragmentScratchersBinding).content.btnStart.apply { isEnabled = false }
        }

        // Re-enables the button first, so it works again even when no pages are left; whichever
        // branch runs, the animation is then cancelled and rewound to 0 for the next round.
        override fun onAnimationEnd(animation: Animator) {
            (binding as FragmentScratchersBinding).content.btnStart.apply { isEnabled = true }

            val model = viewModel
            // pageSize is decremented before the check: with pageSize 1 the round runs and leaves
            // 0, and the next end makes it -1 and only shows a toast.
            if (--model.pageSize < 0) {
                model.uiEvents.value = ToastEvent(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 48))
            } else {
                // cursor counts completed rounds and is advanced before the modulo test below.
                model.cursor++
                model.loading.setValue(true)
                // An award type is taken from the picker every round, whether it is shown now or
                // only recorded.
                val type: GameAwardType = model.getConfig().awardPicker.next()
                // 每第四次弹出奖励弹窗
                if (model.cursor % 4 == 0) {
                    // With cursor 4, 8, 12 and so on, the type goes to awardType and the initView
                    // observer preloads the award ad; other rounds only record it.
                    model.awardType.setValue(type)
                } else {
                    model.recordAward(type)
                }
                // The remaining count is copied into the record, so it is saved with the JSON
                // below.
                model.currentConfig.pageLimit = model.pageSize
                // Shows a fixed prefix followed by the remaining count, so 2 is shown as that
                // prefix plus "2".
                model.message.setValue(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 98) + model.pageSize + "")

                val key = StringDecoder.decode(byteArrayOf(), 115)
                val record = model.currentConfig
                // 跨天后重置记录
                if (DateHelper.isDifferentDay(record.millis)) {
                    LogUtils.tag(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 17)).d(
                        StringDecoder.decode(byteArrayOf(), 179)
                                + ScratchRecord::class.java.simpleName
                                + StringDecoder.decode(byteArrayOf(), 52)
                    )
                    LogUtils.tag(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 17)).d(
                        StringDecoder.decode(byteArrayOf(), 200)
                                + record.millis
                                + StringDecoder.decode(byteArrayOf(), 191) + System.currentTimeMillis()
                                + o0O0oOoO_2.ooOoO0o(byteArrayOf(), 241)
                    )
                    // The reset happens after pageLimit is written above, so the JSON holds the
                    // record as reset leaves it.
                    record.reset()
                }
                // Serialized with the application's shared Gson instance.
                val json = BaseApplication.baseAppComponent.gson().toJson(record)
                // The save runs on the io scheduler; success is ignored, errors go to
                // SaveErrorConsumer, and sendEvent hands the subscription to the view model.
                model.sendEvent(
                    ApiManager.service().saveData(key, json)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(IgnoreResultConsumer.INSTANCE, SaveErrorConsumer(model))
                )
            }

            (binding as FragmentScratchersBinding).content.lottieScratch.cancelAnimation()
            // 重置进度条
            (binding as FragmentScratchersBinding).content.lottieScratch.progress = 0.0F
        }

        // Cancel and repeat need no handling; the button is re-enabled only in onAnimationEnd.
        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    fun obtainViewModel(): BaseViewModel = viewModel

    override fun onResume() {
        super.onResume()
        // Each resume sets the scratch model as current in ModelTracker again, so it is restored
        // whenever this page returns.
        ModelTracker.setModel(Model.SCRATCH)
    }

}
