package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A page that shows a binding: [createBinding] makes it, [setupViews] fills it, [startLoading] runs the first time
 * the page shows and [onPageSelected] each time it shows again.
 */
abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment() {
    lateinit var binding: T

    private var loaded = false

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    abstract fun setupViews()

    open fun startLoading() {}

    open fun onPageSelected() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        if (loaded) {
            onPageSelected()
        } else {
            loaded = true
            startLoading()
        }
    }
}
