/*
 * Bottom-sheet dialog with two buttons, each reporting a result code and then dismissing the
 * sheet. createBinding stores the binding before onActivityCreated uses it to wire the buttons.
 * The dialog is made non-cancelable and ignores touches outside, so only the buttons close it.
 */
package app.ads.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.module.display.binding.WallpaperOptionBinding
import app.ui.base.view.dialog.BaseSheetDialogFragment

class WallpaperOptionDialog : BaseSheetDialogFragment() {
    private lateinit var binding: WallpaperOptionBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val b = WallpaperOptionBinding.inflate(inflater, container, false)
        binding = b
        return b
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        binding.positiveButton.setOnClickListener {
            // -1 and -3 equal DialogInterface.BUTTON_POSITIVE and BUTTON_NEUTRAL.
            // dismissAllowingStateLoss avoids an exception if the state has already been saved.
            deliverResult(-1)
            dismissAllowingStateLoss()
        }
        binding.neutralButton.setOnClickListener {
            deliverResult(-3)
            dismissAllowingStateLoss()
        }
    }

    override fun releaseResources() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
