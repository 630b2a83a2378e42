package com.mc.cpyr.lib_core.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import com.frame.mvvm.base.dialog.BaseDialogFragment

/**
 * The result prompt that the wallpaper pages show (the list when its feature switch is on, the detail page when
 * the wallpaper permission was refused): OK or Cancel, handed to [onResult] with the button's index.
 */
class ResultDialog : BaseDialogFragment<Int>() {
    var onResult: ((Int, Boolean) -> Any)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setPositiveButton(android.R.string.ok) { _, which -> onResult?.invoke(which, true) }
        .setNegativeButton(android.R.string.cancel) { _, which -> onResult?.invoke(which, false) }
        .create()
}
