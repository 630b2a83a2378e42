/*
 * Shows an ad in a dialog with a transparent background and closes itself when no ad is ready.
 * createBinding inflates the layout and fills binding. onActivityCreated then turns off
 * cancelling, asks AdLoader whether the placement has an ad, and either dismisses at once or hands
 * binding.adContainer to AdLauncher.showAdGated and wires the close button. The close button
 * reports the click, passes -2 to notifyButtonClick and dismisses.
 */
package app.ads.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ad.display.AdLauncher
import app.ad.display.ui.databinding.AdContainerBinding
import app.ui.holder.ImageItemHolder
import app.fenriza.result.EventReporter
import app.base.ui.common.dialog.BaseSheetDialogFragment
import app.ads.loader.core.AdLoader
import com.android.dctsrjo.zuctsbanana.R
import shared.text.StringDecoder

class AdContainerDialogFragment : BaseSheetDialogFragment() {

    /**
     * Assigned only in createBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AdContainerBinding

    override fun getBackgroundDrawable(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Cancelling and touch-outside cancel are both off, and key events go to BackKeyHandler.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyHandler())

        val placementKey = StringDecoder.decode(byteArrayOf(), 99)
        if (AdLoader.getInstance().hasAd(placementKey)) {
            val i = StringDecoder.decode(byteArrayOf(), 32)
            AdLauncher.showAdGated(
                i,
                binding.adContainer,
                viewLifecycleOwner,
                ImageItemHolder()
            )
        } else {
            // No ad for the placement: dismissing with state loss allowed avoids an
            // IllegalStateException after state is saved, and the return skips the button wiring
            // and the later showAdGated call.
            dismissAllowingStateLoss()
            return
        }

        binding.closeButton.setOnClickListener {
            EventReporter.instance.reportCloseClick()
            notifyButtonClick(-2)
            dismissAllowingStateLoss()
        }

        val i = StringDecoder.decode(byteArrayOf(), 227)
        AdLauncher.showAdGated(
            i,
            binding.adContainer,
            viewLifecycleOwner,
            ImageItemHolder()
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.hh8, container, false, null)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLoadData() {
    }
}
