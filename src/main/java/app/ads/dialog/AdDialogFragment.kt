/*
 * Shows a sheet dialog with a transparent background, taking its theme and animation from
 * DialogThemeConstants. It cannot be canceled by touch and hands key events to BackKeyCallback. It
 * has no close control of its own; the public binding is set when the layout is inflated.
 */
package app.ads.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.display.databinding.AdDialogBinding
import app.base.ui.dialog.sheet.BaseSheetDialogFragment
import app.base.ui.dialog.theme.constants.DialogThemeConstants

class AdDialogFragment : BaseSheetDialogFragment() {
    override val themeResId: Int
        get() = DialogThemeConstants.themeResId()

    override val animationResId: Int
        get() = DialogThemeConstants.animationResId()

    /**
     * Returns a new transparent drawable on each read.
     */
    override val backgroundDrawable: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    lateinit var binding: AdDialogBinding

    override fun initViews() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // These calls are null-safe: if there is no dialog yet, the cancel and key settings are
        // skipped without error.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyCallback())
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return AdDialogBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
