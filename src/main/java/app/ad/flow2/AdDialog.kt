/*
 * Shows a looping Lottie animation built from JSON in the fragment's arguments, and finishes the
 * host activity if the arguments or the JSON are missing, the animation fails, or a click handler
 * asks it to close. onActivityCreated stores the PopupSceneArgs in the activity-scoped
 * ScreenViewModel, and openLinkIfExists later reads the remark back from it. close cancels the
 * optional job and then finishes the activity.
 */
package app.ad.flow2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.tz.scenes.utils.FingerHelper
import kotlinx.coroutines.Job
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import app.popup.flow.PopupSceneArgs
import app.links.DeepLinkHandler
import ads.plaque.fragment.ScreenViewModel
import ads.plaque.fragment.ScreenViewModelFactory
import core.text.StringDecoder
import app.util.text.ByteArrayStringDecoder
import app.ad.databinding.AdBinding
import app.base.ui.BaseBindingFragment

class AdDialog : BaseBindingFragment() {

    companion object {
        /**
         * Opens remark through DeepLinkHandler only when it is non-empty, and closes either way;
         * as a companion extension, callers reach it inside AdDialog.run { }.
         */
        fun AdDialog.openLinkIfExists() {

            val flowModel = screenViewModel()
            val remark = flowModel.state.remark
            if (remark.isNotEmpty()) {
                val handler = DeepLinkHandler(UriConsumer)
                handler.openUri(remark)
            }

            close()
        }

    }

    /**
     * Scoped to the activity, so fragments there using this factory share one instance; it needs
     * the fragment to be attached first.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ScreenViewModelFactory()).get(ScreenViewModel::class.java)
    }
    private val fingerHelper by lazy { FingerHelper(ByteArrayStringDecoder.decode(byteArrayOf(), 139), StringDecoder.decode(byteArrayOf(), 52), true, this) }

    fun screenViewModel() = viewModel
    override fun initView() {

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {

        return AdBinding.inflate(inflater, container, false)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // If the arguments or the PopupSceneArgs entry are missing, the activity is finished and
        // the return leaves onActivityCreated.
        val flowModel = arguments?.getParcelable<PopupSceneArgs>(ByteArrayStringDecoder.decode(byteArrayOf(), 195))
            ?: kotlin.run {
                close()
                return
            }
        // This must be stored first, because extraInfo below and openLinkIfExists both read state
        // from the view model.
        screenViewModel().state = flowModel

        val jsonStr = screenViewModel().state.extraInfo
        // An empty extraInfo means there is no animation JSON to show, so the screen closes.
        if (jsonStr.isEmpty()) {
            close()
            return
        }


        // 设置 lottie 的信息
        run {
            // 设置 lottie 的信息
            var contentDigest = ""
            // Hex-encodes the digest of the JSON, two uppercase digits per byte, to pass as the
            // cache key; if the algorithm is unavailable, the key stays empty.
            try {
                val digest: MessageDigest = MessageDigest.getInstance(ByteArrayStringDecoder.decode(byteArrayOf(), 230))
                val hash: ByteArray = digest.digest(jsonStr.toByteArray())
                val hexString = StringBuilder()
                for (i in hash.indices) {
                    // Masking with 0xFF turns a signed byte of -1 into 255, which gives "ff"; a
                    // single digit such as "a" gets a leading zero.
                    val hex = Integer.toHexString(hash[i].toInt() and 0xFF)
                    hexString.append(if (hex.length == 1) "0$hex" else hex)
                }
                contentDigest = hexString.toString().uppercase()
            } catch (err: NoSuchAlgorithmException) {
                err.printStackTrace()
            }
            (binding as AdBinding).animationView.setFailureListener(ErrorConsumer(this))
            (binding as AdBinding).animationView.setAnimationFromJson(jsonStr, contentDigest)
            (binding as AdBinding).animationView.addLottieOnCompositionLoadedListener { compo ->

            }
            (binding as AdBinding).animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {

                }
            })
            (binding as AdBinding).animationView.repeatMode = -1
            (binding as AdBinding).animationView.repeatCount = Int.MAX_VALUE

            (binding as AdBinding).animationView.playAnimation()
        }
    }

    var job: Job? = null
    var animatedView: View? = null

    /**
     * Ends the whole host activity, not just this fragment; job?.cancel() does nothing when job is
     * null.
     */
    fun close() {
        job?.cancel()
        requireActivity().finish()
    }

    /**
     * Stops the looping animation and any view animation once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        job?.cancel()
        (binding as AdBinding).animationView.cancelAnimation()

        animatedView?.clearAnimation()
    }
}
