package app.base.ui.fragment.binding.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A pop-up page with a binding: [createDataBinding] makes it, [parseArguments] reads the page's arguments once the
 * view is there, [onFirstVisible] runs the first time it shows (not on a page that is closing), [onStopFragment]
 * each time it stops.
 */
abstract class AdBindingFragment<T : ViewDataBinding> : Fragment() {
    lateinit var binding: T

    private var shown = false

    abstract fun createDataBinding(layoutInflater: LayoutInflater, container: ViewGroup?): T

    abstract fun parseArguments()

    abstract fun onFirstVisible()

    abstract fun onStopFragment()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createDataBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parseArguments()
    }

    override fun onResume() {
        super.onResume()
        if (!shown && !requireActivity().isFinishing) {
            shown = true
            onFirstVisible()
        }
    }

    override fun onStop() {
        super.onStop()
        onStopFragment()
    }
}
