package app.core.ui.kit.base.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page whose view is its binding T; once the view is there it sets up its listeners and data and shows the keyboard. */
abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment() {
    lateinit var binding: T

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun initListeners() {}

    open fun initData() {}

    open fun showKeyboard() {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container) as T
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initData()
        showKeyboard()
    }
}
