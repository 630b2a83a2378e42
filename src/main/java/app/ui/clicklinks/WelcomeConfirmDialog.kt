/*
 * Shows a dialog that the user cannot dismiss without using one of its two buttons, with a message
 * whose text the activity-shared LinkTextViewModel turns into clickable links. A stats event is
 * reported when the dialog is set up and again on each button press. Confirm returns RESULT_OK,
 * writes the current time to KvStore and PrefsStore, calls Config.release() and closes. Cancel
 * returns -2 and closes. createBinding must run before onActivityCreated, which reads the binding
 * it assigns.
 */
package app.ui.clicklinks

import android.app.Activity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.core.dialog.BaseSheetDialogFragment
import app.core.data.prefs.PrefsStore
import app.core.ui.theme.DialogThemeConstants
import app.stats.sdk.config.remote.Config
import app.stats.sdk.report.StatsReporter
import app.storage.KvStore
import app.ui.databinding.WelcomeConfirmBinding
import app.util.text.codec.strings.StringDecoder
import com.android.dctsrjo.zuctsbanana.R
import kotlin.math.roundToInt
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

/**
 * Welcome confirmation dialog
 */
class WelcomeConfirmDialog : BaseSheetDialogFragment() {

    /**
     * Scoped to the host activity, so fragments of that activity asking for this class share one
     * instance; lazy delays requireActivity() until first use.
     */
    private val viewModel: LinkTextViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(LinkTextViewModel::class.java)
    }

    /**
     * Assigned in createBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: WelcomeConfirmBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater, 
            R.layout.open__layout_welcome1_confirm, 
            container, 
            false
        )
        
        binding.confirmButton.setOnClickListener {
            StatsReporter.track(StringDecoder.decode(byteArrayOf(), 74), mapOf(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 57) to o0O0oOoO_2.ooOoO0o(byteArrayOf(), 156)))
            setResult(Activity.RESULT_OK)
            // One timestamp is captured so both stores receive an identical value.
            val now = System.currentTimeMillis()
            KvStore.instance.counter = now
            PrefsStore.putLong(StringDecoder.decode(byteArrayOf(), 51), now)
            Config.release()
            // Allows closing even after the host's state is saved, where dismiss() would throw.
            dismissAllowingStateLoss()
        }

        binding.cancelButton.setOnClickListener {
            StatsReporter.track(StringDecoder.decode(byteArrayOf(), 177), mapOf(StringDecoder.decode(byteArrayOf(), 56) to o0O0oOoO_2.ooOoO0o(byteArrayOf(), 247)))
            // -2 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so callers can tell this
            // choice apart.
            setResult(-2)
            dismissAllowingStateLoss()
        }
        
        return binding
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        binding.messageText.let { textView ->
            textView.text = viewModel.buildLinkedText(binding.messageText.text)
            textView.movementMethod = LinkMovementMethod.getInstance()
        }

        StatsReporter.track(StringDecoder.decode(byteArrayOf(), 230), mapOf(StringDecoder.decode(byteArrayOf(), 154) to StringDecoder.decode(byteArrayOf(), 229)))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Back presses and outside taps are ignored, so only the two buttons end the dialog.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun resetState() {
    }

    override fun getDialogHeight(): Int {
        // Eighty percent of screen height, rounded to the nearest pixel: 1234 gives 987.2, so 987.
        return (DialogThemeConstants.screenHeight() * 0.8f).roundToInt()
    }

    companion object
}
