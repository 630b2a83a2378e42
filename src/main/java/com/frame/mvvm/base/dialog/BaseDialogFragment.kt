package com.frame.mvvm.base.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** A dialog that ends with a result of type [T]; [showDialog] shows it. */
abstract class BaseDialogFragment<T> : DialogFragment() {
    fun showDialog(manager: FragmentManager, tag: String) = show(manager, tag)
}
