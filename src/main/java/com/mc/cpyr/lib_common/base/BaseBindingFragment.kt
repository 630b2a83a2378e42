package com.mc.cpyr.lib_common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A page on a binding and a view model: it sets up its views once they are made (initView), is told each time
 * it shows (onPageVisible) and lets go of what its views hold when they go (onViewCleanup).
 */
abstract class BaseBindingFragment : Fragment() {
    private var binding: ViewDataBinding? = null

    fun getBinding(): ViewDataBinding = binding!!

    abstract fun provideViewModel(): AppInstallPopupScenes

    abstract fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding

    abstract fun initView()

    open fun onPageVisible() {}

    abstract fun onViewCleanup()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = inflateBinding(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        onPageVisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewCleanup()
        binding?.unbind()
        binding = null
    }
}
