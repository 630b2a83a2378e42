/*
 * onCreateView builds the binding through createBinding, ties it to the view's lifecycle, stores
 * it and returns its root. onViewCreated then calls initView, initListener and initData in that
 * order.
 */
package app.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page whose view is a binding from createBinding(); its listeners and data are set up once the view is there. */
abstract class BaseBindingFragment : Fragment() {
    /**
     * Null until onCreateView runs; the binding getter throws if it is read before then.
     */
    private var dataBinding: ViewDataBinding? = null

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getBinding(): T = dataBinding as T

    /**
     * This renames the Java getter to binding(). Named getBinding(), it would clash with the
     * generic getBinding() once its type is erased.
     */
    @get:JvmName("binding")
    val binding: ViewDataBinding
        get() = dataBinding!!

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun initView() {}

    open fun initListener() {}

    open fun initData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        dataBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initData()
    }
}
