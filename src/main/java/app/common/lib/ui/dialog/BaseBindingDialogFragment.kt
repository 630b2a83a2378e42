/*
 * Gives dialogs a typed binding made in onCreateView, sizes and paints the window in onStart, and
 * tells the subclass through onDismissed each time the dialog is dismissed.
 */
package app.common.lib.ui.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/** A dialog on a binding of type [T], with the background and height that its subclass gives. */
abstract class BaseBindingDialogFragment<T : ViewDataBinding> : DialogFragment() {
    /**
     * Because the property is lateinit, reading binding before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    var resultCode = 0
        /**
         * Only setResult can change the code, which starts at 0.
         */
        private set

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T

    abstract fun dialogBackground(): Drawable

    abstract fun onDismissed()

    open fun dialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    fun setResult(code: Int) {
        resultCode = code
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The ?. calls skip the window steps when there is no dialog or no window yet.
        dialog?.window?.run {
            setBackgroundDrawable(dialogBackground())
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight())
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
    }
}
