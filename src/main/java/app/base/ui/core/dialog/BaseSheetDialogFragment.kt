package app.base.ui.core.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog on a binding, in the theme [dialogThemeResId] and at the edge [dialogGravity] of the screen, full width;
 * [onBindingReady] runs once its views are made, and [dispatchAction] keeps the action that the user chose.
 */
abstract class BaseSheetDialogFragment : DialogFragment() {
    abstract fun dialogThemeResId(): Int

    open fun dialogGravity(): Int = Gravity.CENTER

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun onBindingReady()

    /** The action that the user chose in the dialog, once it has one. */
    var action: Int? = null
        private set

    fun dispatchAction(action: Int) {
        this.action = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, dialogThemeResId())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindingReady()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(dialogGravity())
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
