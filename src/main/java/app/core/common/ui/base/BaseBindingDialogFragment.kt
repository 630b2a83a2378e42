/*
 * onCreateView asks the subclass for its binding and returns the binding's root. onStart makes the
 * window transparent and full-width. onDestroyView calls onRelease once the views are gone.
 * setResult only stores a code, which callers then read from resultCode.
 */
package app.core.common.ui.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/** A full-width dialog on a binding of type [T], on a see-through background; its subclass lets go of what it holds in onRelease. */
abstract class BaseBindingDialogFragment<T : ViewDataBinding> : DialogFragment() {
    /**
     * Set in onCreateView; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    var resultCode = 0
        private set

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    abstract fun onRelease()

    fun setResult(code: Int) {
        resultCode = code
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The styling is skipped when there is no dialog or the dialog has no window.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onRelease()
    }
}
