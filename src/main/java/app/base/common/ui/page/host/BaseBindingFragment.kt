/*
 * Builds a page's view from a data binding that the subclass supplies, and ties that binding to
 * the view's lifecycle. onInit runs in onCreate, before any view exists. onViewReady runs once the
 * view is created. binding() returns the stored binding cast to whatever type the caller asks for.
 */
package app.base.common.ui.page.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page whose view is a binding from inflateBinding(): onInit() when it is created, onViewReady() once its view is there. */
abstract class BaseBindingFragment : Fragment() {
    private var dataBinding: ViewDataBinding? = null

    /**
     * The cast is unchecked, so this is only valid after onCreateView has stored the binding and
     * when the requested type matches it.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> binding(): T = dataBinding as T

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun onInit(savedInstanceState: Bundle?) {}

    open fun onViewReady() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onInit(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = inflateBinding(inflater, container)
        // The view's lifecycle owner lets LiveData used in layout expressions update only while
        // this view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        dataBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }
}
