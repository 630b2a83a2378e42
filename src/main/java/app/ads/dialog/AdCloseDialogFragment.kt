/*
 * Shows a sheet dialog that ignores taps outside it and filters keys through BackKeyFilter. Its
 * close button passes -2 to dismissWithResult and then dismisses even after state is saved.
 */
package app.ads.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.display.databinding.AdCloseBinding
import app.base.ui.dialog.sheet.BaseSheetDialogFragment

class AdCloseDialogFragment : BaseSheetDialogFragment() {
    /**
     * Assigned in createBinding. onActivityCreated reads it, so the view must be inflated before
     * that point.
     */
    lateinit var binding: AdCloseBinding

    override fun initViews() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyFilter())

        binding.closeButton.setOnClickListener {
            dismissWithResult(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return AdCloseBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
