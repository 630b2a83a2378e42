/*
 * Shows a title and message in a non-cancelable dialog and reports which button closed it through
 * setResultCode. newInstance stores the two strings in the arguments Bundle. onActivityCreated
 * reads them back into title and message, writes them to the bound text views and wires the
 * buttons. Confirm sets -1 and close sets -3, and each then dismisses with state loss allowed.
 */
package app.ads.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ad.display.ui.databinding.MessageBinding
import app.base.lib.core.dialog.BaseSheetDialogFragment
import app.util.text.crypto.codec.ByteArrayStringDecoder
import com.android.dctsrjo.zuctsbanana.R
import shared.text.StringDecoder

class MessageDialogFragment : BaseSheetDialogFragment() {

    /**
     * Both start empty and keep their current values when arguments is null.
     */
    var title: String = ""
    var message: String = ""

    lateinit var binding: MessageBinding

    companion object {
        init {
            // Decoded once when the class loads; the results are not kept
            ByteArrayStringDecoder.decode(byteArrayOf(), 159)
            ByteArrayStringDecoder.decode(byteArrayOf(), 167)
        }

        /**
         * Storing the strings in arguments rather than in fields lets them come back when the
         * system recreates the fragment.
         */
        fun newInstance(title: String, message: String): MessageDialogFragment {
            val bundle = Bundle()
            bundle.putString(ByteArrayStringDecoder.decode(byteArrayOf(), 91), title)
            bundle.putString(ByteArrayStringDecoder.decode(byteArrayOf(), 187), message)

            val fragment = MessageDialogFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackPressListener())

        // getString with an empty default returns empty when the key is missing or maps to null,
        // so the text views never receive null.
        arguments?.run {
            title = getString(ByteArrayStringDecoder.decode(byteArrayOf(), 164), "")
            message = getString(StringDecoder.decode(byteArrayOf(), 119), "")
        }

        binding.titleText.text = title
        binding.messageText.text = message

        binding.confirmButton.setOnClickListener {
            setResultCode(-1)
            dismissAllowingStateLoss()
        }

        binding.closeButton.setOnClickListener {
            setResultCode(-3)
            dismissAllowingStateLoss()
        }
    }

    override fun initData() {
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        // Assigns the lateinit binding that onActivityCreated reads; accessing it before this runs
        // throws.
        binding = DataBindingUtil.inflate(inflater, R.layout.yz6, container, false, null)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
