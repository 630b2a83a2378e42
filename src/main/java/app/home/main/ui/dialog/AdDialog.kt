/*
 * Shows a full-screen, non-cancellable sheet that places an ad in a frame, loads an image with a
 * looping scan-line animation over it, and runs a progress bar. Two signals, a value from
 * FaceTypeManager and the progress driver's data, each set a flag and call completeProgress, which
 * closes the sheet once both have arrived. Tapping the action button sets finished, which stops
 * that automatic close, and opens a message dialog whose result closes the sheet instead.
 */
package app.home.main.ui.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.doOnNextLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.lib.core.app.di.AppComponentHolder
import app.base.lib.core.dialog.BaseSheetDialogFragment
import app.animation.ValueAnimatorDriver
import ad.splash.AdManager
import app.home.main.module.event.FaceEventReporter
import app.ad.display.FaceTypeManager
import app.home.main.module.finger.FingerInfo
import app.ads.dialog.MessageDialogFragment
import app.home.main.ui.databinding.DialogAdBinding
import app.protect.strings.codec.impl.TextDecoder
import app.cache.util.CacheEventDispatcher
import com.android.dctsrjo.zuctsbanana.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import common.kit.ext.dialog.onDialogResult
import common.kit.ext.display.DimenUtils
import support.strings.StringDecoder

class AdDialog : BaseSheetDialogFragment() {
    lateinit var binding: DialogAdBinding
    /**
     * Set once FaceTypeManager reports an enabled value; one of the two conditions
     * completeProgress waits for.
     */
    private var ready = false
    /**
     * Set when the progress driver's data emits; the other condition completeProgress waits for.
     */
    var loaded = false
    /**
     * Once true, completeProgress never closes the sheet, so the close is left to the message
     * dialog.
     */
    var finished = false

    private var url: String = ""
    private var title: String = ""

    override fun getWindowWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getWindowHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun initData() {}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.akb, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Places the ad inside binding.frameLayout with a no-op callback.
        AdManager.showAd(
            TextDecoder.decode(byteArrayOf(), 186),
            binding.frameLayout,
            this,
            FingerInfo()
        ) { }

        CacheEventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 151))
        FaceEventReporter.reportFaceEvent(StringDecoder.decode(byteArrayOf(), 33))

        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        // Returning true for the back key consumes it, so back cannot close the sheet; other keys
        // are not consumed.
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }

        arguments?.let {
            // These keys must match the ones written in newInstance. The url falls back to an
            // empty string and the title to the app_name resource.
            url = it.getString(StringDecoder.decode(byteArrayOf(), 123), "")
            title = it.getString(StringDecoder.decode(byteArrayOf(), 113), getString(com.qq.e.R.string.app_name))
        }

        binding.titleView.text = title

        FaceTypeManager.observeOnce(this) {
            if (it?.isEnabled == true) {
                ready = true
                completeProgress()
            }
        }

        // Crops the image to fill the view and rounds its corners by a radius from
        // DimenUtils.toPixels for 115.
        Glide.with(binding.imageView)
            .load(url)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DimenUtils.toPixels(AppComponentHolder.baseAppComponent.context(), 115))))
            .into(binding.imageView)

        // The scan line moves over the image's full height, so it starts once the image is laid out
        val imageView: View = binding.imageView
        // Before layout the image height is still 0, so an animator built then would run from 0 to
        // 0.
        if (ViewCompat.isLaidOut(imageView) && !imageView.isLayoutRequested) {
            val animator = ObjectAnimator.ofFloat(
                binding.animatedView,
                StringDecoder.decode(byteArrayOf(), 103),
                0f,
                binding.imageView.height.toFloat()
            )
            animator.duration = 800
            // -1 equals ValueAnimator.INFINITE, so each 800 ms pass restarts from the top for as
            // long as the sheet is shown.
            animator.repeatCount = -1
            animator.repeatMode = ValueAnimator.RESTART
            animator.start()
        } else {
            imageView.doOnNextLayout {
                val animator = ObjectAnimator.ofFloat(
                    binding.animatedView,
                    StringDecoder.decode(byteArrayOf(), 240),
                    0f,
                    binding.imageView.height.toFloat()
                )
                animator.duration = 800
                animator.repeatCount = -1
                animator.repeatMode = ValueAnimator.RESTART
                animator.start()
            }
        }

        val driver = ValueAnimatorDriver(viewLifecycleOwner) { data ->
            data.observe(viewLifecycleOwner) {
                loaded = true
                completeProgress()
            }
        }
        // Runs the bar from 0 to 99 over 3000 ms. Only completeProgress sets it to 100.
        driver.start(binding.progressBar, 3000L, 0f, 99f)

        binding.actionButton.setOnClickListener {
            CacheEventDispatcher.logEvent(TextDecoder.decode(byteArrayOf(), 143))
            FaceEventReporter.reportFaceEvent(StringDecoder.decode(byteArrayOf(), 16))

            val message = getString(R.string.lq1)
            CacheEventDispatcher.logEvent(TextDecoder.decode(byteArrayOf(), 198))
            // Set before the message dialog opens, so a late ready or loaded signal cannot close
            // this sheet underneath it.
            finished = true
            val messageDialog = MessageDialogFragment.newInstance(message, "")
            // The result of the message dialog, shown on the parent's fragment manager, is what
            // closes this sheet on this path.
            onDialogResult(messageDialog.showForResult(parentFragmentManager, TextDecoder.decode(byteArrayOf(), 205))) {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Called from both signal callbacks, so it checks all flags itself: whichever signal arrives
     * second triggers the close. For example, if loaded arrives first, nothing happens until ready
     * is also true. It fills the bar and sets result code -3 before dismissing.
     */
    fun completeProgress() {
        if (ready && loaded && !finished) {
            binding.progressBar.progress = 100
            setResultCode(-3)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /** The dialog for the photo at [path] and the effect named [title]. */
        fun newInstance(path: String?, title: String): AdDialog = AdDialog().apply {
            arguments = Bundle().apply {
                // Written under the same keys that onActivityCreated reads back, so both places
                // must change together.
                putString(StringDecoder.decode(byteArrayOf(), 123), path)
                putString(StringDecoder.decode(byteArrayOf(), 113), title)
            }
        }
    }
}
