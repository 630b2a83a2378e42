/*
 * Shows a dialog page whose content is a binding. onPrepare runs first inside onCreateView, then
 * the binding is made. In onStart the window is resized to the subclass's width and height, which
 * default to full width and content height.
 */
package app.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/** A dialog page on a binding, sized by its subclass; onPrepare runs before its views are made. */
abstract class BaseSheetDialogFragment : DialogFragment() {

    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun onPrepare()

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun onDestroyLayout() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        onPrepare()
        return onCreateBinding(inflater, container).root
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists only once the dialog has been created and shown, which
        // onStart follows.
        dialog?.window?.setLayout(getDialogWidth(), getDialogHeight())
    }
}
