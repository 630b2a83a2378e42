/*
 * Shows a reward dialog for a gold amount taken from its arguments, loads an ad into a container,
 * and runs a short countdown on the countdown view before giving it a new look. newInstance puts
 * the amount into the arguments. onActivityCreated reads the amount back, builds the reward text,
 * wires the click handlers, requests the ad and starts the timer, whose subscription sits in a
 * CompositeDisposable that onDestroyView disposes. onStart pins the window to the top, and a
 * layout listener sets the root's top padding to place the content.
 */
package app.ad.countdown

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.cache.util.CacheEventDispatcher
import ad.splash.AdManager
import app.ui.anim.LottieOverlayParams
import app.drawable.shape.GoldDialogBinding
import app.base.core.app.DialogThemeConstants
import android.view.View
import app.util.text.codec.impl.TextDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2
import com.android.dctsrjo.zuctsbanana.R

class GoldDialogFragment : BaseBindingDialogFragment<GoldDialogBinding>() {
    private var _disposable: CompositeDisposable? = null

    private val instance by lazy {
        LottieOverlayParams()
    }

    var goldAmount: Float = 0F

    override fun initData() {
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return GoldDialogBinding.inflate(inflater, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        CacheEventDispatcher.track(TextDecoder.decode(byteArrayOf(), 226))
        binding.goldLayout.setTag(R.id.y_q, this)

        // Falls back to 0F when there are no arguments or the key is absent.
        goldAmount =
            arguments?.getFloat(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 127), 0F) ?: 0F
        // A goldAmount of 1.5 gives "+1.5" followed by the unit character, and the span below
        // enlarges the text from the decoded marker to the end.
        val getReward = SpannableString("+${goldAmount}${'\u5143'}")
        val start = getReward.indexOf(TextDecoder.decode(byteArrayOf(), 239))
        // Passing true makes the size 20 in dip rather than pixels.
        getReward.setSpan(AbsoluteSizeSpan(20, true), start, getReward.length, 33)
        binding.tvReward.text = getReward
        // Tapping the countdown view opens the app store and then dismisses the dialog.
        binding.tvCountdown.setOnClickListener {
            AppInstallPopupScenes.openAppStore(requireContext())
            dismiss()
        }
        // cancel() goes through the dialog's cancel path, unlike the dismiss() used above.
        binding.layGold.setOnClickListener {
            dialog?.cancel()
        }

        binding.layGold.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val height = bottom - top
            // Uses four fifths of the free vertical space, with integer division: a screen height
            // of 2000 and a content height of 500 give (1500 * 4) / 5 = 1200 px of top padding.
            val pOfEight = ((DialogThemeConstants.screenHeight() - height) * 4) / 5
            binding.layRoot.setPadding(0, pOfEight, 0, 0)
        }

        AdManager.showAd(
            TextDecoder.decode(byteArrayOf(), 36),
            binding.flAd,
            this,
            callback = object : ToSimpleAdListener() {
                override fun onAdLoadSuccess() {
                    // The container is shown only on success, and a failed load leaves its
                    // visibility unchanged.
                    binding.flyAd.visibility = View.VISIBLE
                }

                override fun onAdLoadFail(s: String?, s1: String?) {
                }

                override fun onPaySuccess() {
                }
            }
        )

        binding.goldLayout.setGoldNum(goldAmount)
        // onDestroyView nulls the field, so a recreated view gets a fresh CompositeDisposable
        // here.
        if (_disposable == null) {
            _disposable = CompositeDisposable()
        }
        _disposable?.apply {
            add(
                Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .take(4L)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = {
                        with(binding.tvCountdown) {
                            // interval starts at 0 with no delay and take(4) stops after four
                            // ticks. Ticks 0, 1 and 2 show "3", "2" and "1". Tick 3 writes "0" but
                            // at once clears the text, enables the view and swaps its background.
                            text = "${4 - it - 1}"
                            if (4L - 1 == it) {
                                isEnabled = true
                                text = ""
                                setBackgroundResource(R.drawable.ipv)
                            }
                        }
                    })
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the timer so that no tick writes to the binding after the view is gone.
        _disposable?.dispose()
        _disposable = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.apply {
            // The top gravity works with the top padding set by the layout listener above.
            gravity = Gravity.TOP
        }
    }

    companion object {
        init {
            // 类加载时解码的字符串，结果未使用
            TextDecoder.decode(byteArrayOf(), 24)
            o0O0oOoO_2.ooOoO0o(byteArrayOf(), 105)
        }

        /**
         * The amount is stored as a float in the arguments so that onActivityCreated can read it.
         */
        fun newInstance(goldAmount: Float): GoldDialogFragment {
            val args = Bundle()
            args.putFloat(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 89), goldAmount)
            val fragment = GoldDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
