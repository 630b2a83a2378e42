/*
 * Shows a download screen whose title, Lottie animation, popup and ad slot are set up across the
 * fragment's lifecycle callbacks. All later steps reach the views by casting the binding made in
 * createBinding. onActivityCreated logs an event, builds the image popup, binds the
 * activity-scoped clock view model, attaches a title shimmer and requests an ad into the
 * container. Tapping the image disables it while the popup is open, and ViewEnablerDismissListener
 * enables it again after dismissal.
 */
package app.download.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.ads.loader.core.AdLoader
import app.battery.BatteryMonitor
import app.base.common.anim.lottie.LottieLoader
import app.base.common.anim.lottie.LottieRequest
import app.base.common.core.page.fragment.BaseBindingFragment
import app.base.common.core.page.state.StateViewModel
import app.download.databinding.DownloadBinding
import app.download.dialog.ChainedFilter
import app.download.dialog.presenter.DownloadPresenter
import app.download.stat.EventLogger
import app.ui.clock.ClockViewModel
import app.shimmer.ShimmerAnimator
import app.ui.host.ViewGroupHost
import io.reactivex.rxjava3.kotlin.subscribeBy
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class MainFragment : BaseBindingFragment() {
    /**
     * Scoped to the activity, so every fragment in that activity shares one instance. Lazy delays
     * the lookup until first use, when requireActivity must succeed.
     */
    private val viewModel: ClockViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            ClockViewModel::class.java)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return DataBindingUtil.inflate<DownloadBinding>(
            inflater, com.android.dctsrjo.zuctsbanana.R.layout.t4r, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = (binding as DownloadBinding).titleView
        toolbar.text = o0O0oOoO_2.ooOoO0o(byteArrayOf(), 89)
    }

    override fun observeState() {
        // XOR-decodes the bytes in place
        val sourceBytes = byteArrayOf()
        // Runs from the end down, so each byte is XORed with its still-unchanged predecessor, and
        // the first byte uses the fixed key instead; for example, {1, 3} with key 76 becomes {77,
        // 2}.
        for (i in sourceBytes.size - 1 downTo 1) {
            sourceBytes[i] = (sourceBytes[i].toInt() xor sourceBytes[i - 1].toInt()).toByte()
        }
        // The guard keeps an empty array from failing on index 0.
        if (sourceBytes.isNotEmpty()) sourceBytes[0] = (sourceBytes[0].toInt() xor 76).toByte()
        val source = String(sourceBytes, Charsets.UTF_8)
        // The load goes through StateViewModel's loading transformer, then each composition it
        // emits is set on animationView.
        LottieLoader(LottieRequest(source, ""))
            .compose(
                StateViewModel.LoadingTransformer(
                    StateViewModel.LoadingSwitch(stateViewModel.value.isLoading)
                )
            )
            .subscribeBy {
                (binding as DownloadBinding).animationView.setComposition(it)
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventLogger.log(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 102))
        val imageView = (binding as DownloadBinding).imageView
        // Setup waits until the view's message queue runs this block, and the fragment may be
        // detached by then, hence the context check.
        imageView.post {
            if (context != null) {
                val popup = ChainedFilter()
                    .apply {
                        outsideTouchable = false
                        context = requireContext()
                        contentView = null
                        layoutId = com.android.dctsrjo.zuctsbanana.R.layout.iue
                        focusable = true
                        onViewListener = DownloadPresenter.ViewBinder { _, _ ->
                        }
                        onDismissListener = ViewEnablerDismissListener(imageView)
                    }
                // Built once here and reused by every click.
                popup.build()
                imageView.setOnClickListener {
                    // Disabled before showing, so further taps cannot reopen the popup;
                    // ViewEnablerDismissListener enables it again after dismissal.
                    imageView.isEnabled = false
                    popup.show(imageView)
                }
            }

        }

        (binding as DownloadBinding).setViewModel(viewModel)
        BatteryMonitor.events.observe(viewLifecycleOwner) {
        }
        val shimmerControl = ShimmerAnimator()
        shimmerControl.duration = 2800
        // Bound to the view lifecycle, so it gets events only for this view; onResume starts the
        // shimmer again on each return to the foreground.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                shimmerControl.startShimmer((binding as DownloadBinding).titleView)
            }

            override fun onPause(owner: LifecycleOwner) {

            }

            override fun onStop(owner: LifecycleOwner) {

            }

            override fun onDestroy(owner: LifecycleOwner) {
                // The animator is cancelled only here, since onPause and onStop leave it running.
                shimmerControl.animator?.cancel()
            }
        })

        val adLoader = AdLoader.instance
        // XOR-decodes the bytes in place
        val slotBytes = byteArrayOf()
        for (i in slotBytes.size - 1 downTo 1) {
            slotBytes[i] = (slotBytes[i].toInt() xor slotBytes[i - 1].toInt()).toByte()
        }
        // Same decoding as the animation source, with a different key for the first byte.
        if (slotBytes.isNotEmpty()) slotBytes[0] = (slotBytes[0].toInt() xor 225).toByte()
        val slot = String(slotBytes, Charsets.UTF_8)
        // Requests an ad for the decoded slot, shown in the binding's container through a
        // ViewGroupHost, with this fragment and a DialogViewHolder passed along.
        adLoader.createRequest(
            slot,
            ViewGroupHost((binding as DownloadBinding).container), this,
            DialogViewHolder()
        ) {
        }
    }

    override fun onRetry() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
