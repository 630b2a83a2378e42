/*
 * Shows a charging screen whose layout binds to an activity-scoped ClockViewModel, with a guide
 * popup toggled from an icon, a shimmer on the action text, a routed child fragment and an Rx
 * chain that loads charge info. The base class inflates the view through createBinding, and
 * requireBinding is cast back to the generated binding type throughout. onViewCreated runs first
 * and sets the action text. onActivityCreated then does the remaining setup. The shimmer follows
 * the view lifecycle, while the child fragment is added only on first creation.
 */
package app.download.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import app.core.common.charge.data.ChargeInfoConsumer
import app.core.common.charge.data.ChargeInfoLoader
import app.core.common.charge.data.ChargeInfoMapper
import app.core.common.charge.data.PageAdapter
import app.core.common.charge.data.RewardDialogFragment
import app.core.ui.base.BaseBindingFragment
import app.download.databinding.FragmentBatteryChargeScreenBinding
import app.download.dialog.popup.GuidePopup
import app.download.log.ChargeLog
import app.ui.clock.ClockViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import app.routing.fragment.FragmentRouter
import app.util.StringCipher
import app.shimmer.ShimmerAnimator

import com.android.charge.app.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.launch

class BatteryChargeScreenFragment : BaseBindingFragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance;
     * requireActivity throws if the fragment is not attached on first access.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(ClockViewModel::class.java) }

    /**
     * attachToParent is false because the fragment framework adds the returned root view itself.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding =
        FragmentBatteryChargeScreenBinding.inflate(inflater, group, false)

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        val guideView = (requireBinding() as FragmentBatteryChargeScreenBinding).ivGuide
        // post defers the setup until the view has been laid out, and by then the fragment may be
        // detached, hence the context check.
        guideView.post {
            if (context != null) {
                // 引导提示弹窗，点击图标切换显示
                val popup = GuidePopup()
                popup.focusable = false
                popup.context = requireContext()
                popup.contentView = null
                popup.layoutId = R.layout.popup_charge_tip
                popup.outsideTouchable = true
                popup.onViewListener = DialogBinder(this)
                popup.onDismissListener = PopupDismissListener(guideView)
                // Every property is assigned before build() is called.
                popup.build()
                guideView.setOnClickListener(ButtonClickListener(popup, guideView))
            }
        }
        (requireBinding() as FragmentBatteryChargeScreenBinding).setVm(viewModel)
        // lifecycleScope follows the fragment, not its view, so this coroutine is cancelled only
        // when the fragment itself is destroyed.
        lifecycleScope.launch {
            viewModel.refreshTimes()
        }
        val logger = ChargeLog.logger()
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 164).toByte()
        logger.info(String(bytes, Charsets.UTF_8))
        val shimmer = ShimmerAnimator()
        // Duration in milliseconds: 2800 ms per shimmer pass.
        shimmer.duration = 2800L
        // Tied to the view lifecycle: the shimmer restarts on every resume and is cancelled when
        // the view is destroyed; the safe call skips the cancel if no animator exists.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // 销毁时取消闪光动画
                shimmer.animator?.cancel()
            }

            override fun onResume(owner: LifecycleOwner) {
                shimmer.startShimmer((requireBinding() as FragmentBatteryChargeScreenBinding).tvAction)
            }
        })
        val item = FragmentRouter.instance
            .createFragment(0, StringCipher.decode(byteArrayOf(), 157))
        // A null bundle means first creation; on restore, the child fragment manager brings back
        // the earlier fragment, so adding it again would duplicate it.
        if (item != null && bundle == null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(com.qq.e.R.id.container, item, StringCipher.decode(byteArrayOf(), 185))
            transaction.commit()
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        PageAdapter.resultLiveData.observe(viewLifecycleOwner, BooleanResultConsumer(this))
        val io = Schedulers.io()
        // just(1) emits a single item only to start ChargeInfoLoader on the io scheduler.
        val source = Flowable.just(1).flatMap(ChargeInfoLoader).subscribeOn(io)
        // The mapper runs with errors not delayed and unbounded concurrency, and observeOn
        // delivers results to ChargeInfoConsumer on the main thread.
        source
            .flatMap(ChargeInfoMapper, false, Int.MAX_VALUE)
            .doOnNext(RewardDialogFragment).subscribeOn(io)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ChargeInfoConsumer)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        (requireBinding() as FragmentBatteryChargeScreenBinding).tvAction.text = StringCipher.decode(byteArrayOf(), 86)
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (0xFF xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }
}
