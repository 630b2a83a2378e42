/*
 * Gives pages a fixed start-up order: onCreateView asks the subclass for its binding,
 * onViewCreated calls initView once the view exists, and the first onResume calls onLazyLoad.
 */
package app.common.core.kit.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** Base of pages with a binding: [createDataBinding] makes it, [initView] sets the page up, [onLazyLoad] runs when it first shows. */
abstract class BaseBindingFragment : Fragment() {
    private lateinit var binding: ViewDataBinding
    private var loaded = false

    fun getBinding(): ViewDataBinding = binding

    abstract fun createDataBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun initView()

    abstract fun onLazyLoad()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createDataBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // The flag lives on the fragment, not on its view, so a view rebuilt after going back does
        // not reload, and every later resume skips onLazyLoad.
        if (!loaded) {
            loaded = true
            onLazyLoad()
        }
    }
}
