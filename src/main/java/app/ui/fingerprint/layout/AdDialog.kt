/*
 * Shows a prompt page whose title, icon, texts and buttons come from the popup config held by an
 * activity-scoped view model, and reports the user's choice through a callback. updateViews picks
 * a title format by the card's index and fills the views. Once the confirm button is laid out, it
 * adds a pointing finger anchored to that button. The two buttons get listeners that read callback
 * and viewModel from this fragment, and the finger view is kept so onDestroyView can remove it.
 */
package app.ui.fingerprint.layout

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.view.fragment.binding.core.BaseBindingFragment
import app.core.common.callback.ResultCallback
import app.ad.callback.BooleanResultConsumer
import app.battery.BatteryMonitor
import app.ui.popup.databinding.PromptBinding
import ads.callback.PopupScenesViewModel
import com.tz.scenes.utils.FingerHelper
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class AdDialog : BaseBindingFragment() {

    /**
     * Set only after the confirm button's layout, and stays null if the fragment was not visible
     * then.
     */
    private var fingerView: View? = null

    /**
     * Receives the fragment, a result flag and a button number: 1 from confirm, 2 from dismiss.
     * Each listener clears it after calling, so a second click reports nothing.
     */
    var callback: ResultCallback<Fragment, Boolean, Int>? = null

    /** What waits for the page's answer, told as [callback] without the button's number. */
    var pendingTask: BooleanResultConsumer<Fragment, Boolean>? = null
        set(task) {
            field = task
            // Setting null here also clears callback, but a direct assignment to callback does not
            // update this field.
            callback = task?.let { ResultCallback { fragment, result, _ -> it.accept(fragment, result) } }
        }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not kept.
            o0O0oOoO_2.ooOoO0o(byteArrayOf(), 198)
        }

        fun newInstance(callback: ResultCallback<Fragment, Boolean, Int>) = AdDialog().apply {
            this.callback = callback
        }
    }

    /**
     * Scoped to the activity, so this popup config is the same one other fragments of that
     * activity get; requireActivity throws if read before the fragment is attached.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }


    override fun updateViews() {
        val messageType = viewModel.popupConfig.card.index
        val message = viewModel.popupConfig.card.body
        // For 17, a message of "Level " (6 chars) and level 40 give "Level 40%", and the colored
        // span covers 6 to 9, the number and the percent sign.
        when (messageType) {
            17 -> {
                val power = BatteryMonitor.currentState.level
                val str = """${message}${power}%"""
                val builder = SpannableString(str)
                val span = ForegroundColorSpan(Color.parseColor(oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 50)))
                builder.setSpan(span, message.length, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                (binding as PromptBinding).titleView.text = builder
            }
            23 -> {
                val PRI_3 = o0O0oOoO_2.ooOoO0o(byteArrayOf(), 157)
                val builder = SpannableString(
                    oO0OOoOo.o0oOOooO.Oooo0O0.o0O0oo00.o0O0oo00.oO00O00O(
                        PRI_3,
                        oO0OOoOo.o0oOOooO.Oooo0O0.o0O0oo00.o0O0oo00.oo0oOo00(byteArrayOf(), 108, StringBuilder().append(message))
                    )
                )
                val redSpan = ForegroundColorSpan(Color.parseColor(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 182)))
                // Colors characters 1 and 2 of the built text, so that text must be at least 3
                // characters long.
                builder.setSpan(redSpan, 1, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                val redSpan2 = ForegroundColorSpan(Color.parseColor(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 37)))
                // Starts where PRI_3 ends and runs message.length+1 characters; lengths 5 and 4
                // give 5 to 10, and setSpan throws if that end passes the text length.
                builder.setSpan(redSpan2, PRI_3.length, PRI_3.length + message.length+1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                (binding as PromptBinding).titleView.text = builder
            }
            else->{
                (binding as PromptBinding).titleView.text = message
            }
        }
        (binding as PromptBinding).iconView.setImageResource(viewModel.popupConfig.getIconRes())

        (binding as PromptBinding).messageView.text = viewModel.popupConfig.card.title

        (binding as PromptBinding).confirmButton.text = viewModel.popupConfig.card.pic

        val dismissText = viewModel.popupConfig.card.video
        // TextUtils.isEmpty treats null as empty, so a missing text also hides the dismiss button.
        if (TextUtils.isEmpty(dismissText)) {
            (binding as PromptBinding).dismissButton.visibility = View.GONE
        } else {
            (binding as PromptBinding).dismissButton.visibility = View.VISIBLE
            (binding as PromptBinding).dismissButton.text = dismissText
        }

        (binding as PromptBinding).confirmButton.doOnLayout {
            // doOnLayout may run later, after the page is hidden; this check skips adding the
            // finger in that case.
            if (isVisible) {
                fingerView = fingerHelper.createFingerView(
                    (binding as PromptBinding).rootLayout,
                    anchorView = (binding as PromptBinding).confirmButton,
                    height = 130f
                )
            }
        }
        (binding as PromptBinding).confirmButton.setOnClickListener(ConfirmClickListener(this))
        (binding as PromptBinding).dismissButton.setOnClickListener(DismissClickListener(this))

    }

    /**
     * Built on first use, which is in onDestroyView if no finger was ever added.
     */
    private val fingerHelper by lazy {
        FingerHelper(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 85), o0O0oOoO_2.ooOoO0o(byteArrayOf(), 130), true, this)
    }


    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return PromptBinding.inflate(
            inflater, parent, false
        )
    }

    override fun onReady() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Takes the finger out of rootLayout so it does not stay behind after this view is gone.
        fingerHelper.removeFinger(fingerView)
    }
}
