/*
 * The subclass creates the binding in onCreateView. Once the view exists, initView runs before
 * initListener, so listeners can rely on the views already being set up.
 */
package app.base.core.common.arch.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** Base of pages with a binding: [createBinding] makes it, then [initView] and [initListener] set the page up. */
abstract class BaseBindingFragment : Fragment() {
    /**
     * lateinit, so reading it before onCreateView has assigned it throws.
     */
    lateinit var binding: ViewDataBinding

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun initView()

    abstract fun initListener()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }
}
