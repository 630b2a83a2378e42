/*
 * Shows a result popup: it reports an analytics event keyed by the activity-scoped view model's
 * source key, plays an animation from decoded asset names, fills the tooltip and hint from the
 * popup card config, and passes a true result to the dismiss callback after a delay.
 */
package app.popup.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.analytics.EventReporter
import app.base.BaseBindingFragment
import app.binding.callback.BooleanResultConsumer
import app.databinding.PopupResultFragmentBinding
import ads.callback.PopupScenesViewModel
import app.text.codec.ByteArrayStringDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.text.StringDecoder

class PopupResultFragment :
    BaseBindingFragment<PopupResultFragmentBinding>() {

    companion object

    var onDismiss: BooleanResultConsumer<Fragment, Boolean>? = null
    /**
     * Scoped to the host activity, so it shares state with that activity's other fragments; first
     * access must come after attachment or requireActivity throws.
     */
    val viewModel by lazy { ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java) }

    override fun setupViews() {
        EventReporter.report(
            viewModel.state.sourceKey,
            mapOf(ByteArrayStringDecoder.decode(byteArrayOf(), 113) to StringDecoder.decode(byteArrayOf(), 46))
        )
        // Reports the result once the configured number of seconds has passed
        viewLifecycleOwner.lifecycleScope.launch {
            // With displayMode 3 this waits 3000 ms; the view lifecycle scope cancels the wait,
            // and skips the callback, if the view is destroyed first.
            delay(viewModel.state.displayMode * 1000L)
            onDismiss?.accept(this@PopupResultFragment, true)
            // Clearing the callback stops it from firing a second time.
            onDismiss = null
        }
        with(binding) {
            animationView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 152))
            animationView.apply {
                setAnimation(ByteArrayStringDecoder.decode(byteArrayOf(), 66))
                playAnimation()
            }
            with(viewModel.popupConfig.card) {
                tooltipText.text = tooltip
                hintText.text = hint
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): PopupResultFragmentBinding {
        // Passes false so the inflated view is not attached to the parent here; the fragment
        // attaches it.
        return PopupResultFragmentBinding.inflate(inflater, group, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun initListener() {}
}
