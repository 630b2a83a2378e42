/*
 * Shows a popup screen filled from the shared view model's popup config: icon, title, subtitle and
 * confirm-button text. Once the confirm button has been laid out, a finger hint view is created
 * over it, and that hint is removed when the view is destroyed. The dismiss callback given to
 * newInstance is delivered at most once, either on a button click or after the configured delay,
 * and it passes the card's closable flag.
 */
package app.popup.scenes.pre

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.common.util.function.BooleanResultConsumer
import app.core.base.ui.fragment.binding.BaseBindingFragment
import app.feature.scenes.analytics.EventReporter
import app.feature.scenes.databinding.FragmentPopupScenesPreBinding
import ads.callback.PopupScenesViewModel
import app.util.text.codec.cipher.impl.StringCipher
import com.tz.scenes.utils.FingerHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class PopupScenesPreFragment : BaseBindingFragment<FragmentPopupScenesPreBinding>() {
    companion object {
        init {
            // Decoded value is not used.
            o0O0oOoO_2.ooOoO0o(byteArrayOf(), 34)
        }

        /**
         * The callback is set only here, so a fragment built with the default constructor never
         * reports a result.
         */
        fun newInstance(onDismiss: BooleanResultConsumer<Fragment, Boolean>): PopupScenesPreFragment {
            val fragment = PopupScenesPreFragment()
            fragment.onDismiss = onDismiss
            return fragment
        }
    }

    /**
     * The view model is scoped to the activity, so this fragment reads the popup config and state
     * shared through that activity.
     */
    private val viewModel: PopupScenesViewModel by lazy {
        ViewModelProvider(requireActivity())[PopupScenesViewModel::class.java]
    }
    /**
     * This is cleared after its first use, so the click and the timer cannot both report a result.
     */
    private var onDismiss: BooleanResultConsumer<Fragment, Boolean>? = null
    private val fingerHelper by lazy {
        FingerHelper(
            o0O0oOoO_2.ooOoO0o(byteArrayOf(), 120),
            StringCipher.decode(byteArrayOf(), 61),
            true,
            this@PopupScenesPreFragment
        )
    }
    /**
     * The hint view is kept so onDestroyView can remove it, and it stays null if the hint was
     * never created.
     */
    private var fingerView: View? = null

    override fun setupViews() {
        binding.iconView.setImageResource(viewModel.popupConfig.getIconRes())
        binding.titleView.text = viewModel.popupConfig.card.title
        binding.subtitleView.text = viewModel.popupConfig.card.summary
        binding.confirmButton.text = viewModel.popupConfig.card.pic
        // The hint waits for layout so the anchor button has its final size and position. It is
        // skipped if the fragment is no longer visible by then.
        binding.confirmButton.doOnLayout {
            if (isVisible) {
                fingerView = fingerHelper.createFingerView(
                    container = binding.rootLayout,
                    anchorView = binding.confirmButton,
                    height = 130f
                )
            }
        }
        binding.confirmButton.setOnClickListener {
            EventReporter.report(
                viewModel.state.sourceKey,
                mapOf(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 151) to StringCipher.decode(byteArrayOf(), 48))
            )
            onDismiss?.accept(this@PopupScenesPreFragment, viewModel.popupConfig.card.closable)
            onDismiss = null
        }
        // Reports the result on its own once the configured delay has passed.
        appScope.launch {
            // The duration is in seconds, so a value of 3 gives a 3000 ms wait before the same
            // one-time report that a click makes.
            delay(viewModel.state.duration * 1000L)
            onDismiss?.accept(this@PopupScenesPreFragment, viewModel.popupConfig.card.closable)
            onDismiss = null
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPopupScenesPreBinding {
        return FragmentPopupScenesPreBinding.inflate(inflater, container, false)
    }

    override fun onBindingDestroy() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This removes the hint created in setupViews along with the view it was anchored to.
        fingerHelper.removeFinger(fingerView)
    }
}
