/*
 * Being generic over its binding type, subclasses read binding as their own class without a cast.
 * onCreateView assigns binding. onViewCreated gives it the view's lifecycle owner before
 * onBindingReady runs. onBindingCleared runs only after the view has been destroyed.
 */
package app.base.ui.core.fragment.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** Base of pages with a binding: [createBinding] makes it, [onBindingReady] sets it up, [onBindingCleared] when the view goes. */
abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment() {
    /**
     * This is lateinit, so reading it before onCreateView throws.
     */
    lateinit var binding: T

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    open fun onBindingReady() {}

    open fun onBindingCleared() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        onBindingReady()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBindingCleared()
    }
}
