package app.core.base.ui.fragment.binding

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope

/** A page with a binding ([app.base.BaseBindingFragment]) that runs its work in [appScope] and lets go of its views in [onBindingDestroy]. */
abstract class BaseBindingFragment<T : ViewDataBinding> : app.base.BaseBindingFragment<T>() {
    /** The scope of the page's view: its work ends when the view goes. */
    val appScope get() = viewLifecycleOwner.lifecycleScope

    abstract fun onBindingDestroy()

    override fun onDestroyView() {
        super.onDestroyView()
        onBindingDestroy()
    }
}
