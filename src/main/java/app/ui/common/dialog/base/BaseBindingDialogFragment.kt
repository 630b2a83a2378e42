/*
 * The subclass's binding supplies the view in onCreateView, and onReady runs once that view
 * exists. Each onStart makes the dialog window full width at the subclass's height over its
 * background. The framework runs onCreateView before onViewCreated, so binding is set by the time
 * onReady reads it.
 */
package app.ui.common.dialog.base

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/** A dialog on a binding of type [T]: its subclass gives its background and height, and is told once its views are set. */
abstract class BaseBindingDialogFragment<T : ViewDataBinding> : DialogFragment() {
    /**
     * Reading binding before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    abstract val backgroundDrawable: Drawable

    abstract val dialogHeight: Int

    abstract fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): T

    abstract fun onReady()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onReady()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setBackgroundDrawable(backgroundDrawable)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight)
        }
    }
}
