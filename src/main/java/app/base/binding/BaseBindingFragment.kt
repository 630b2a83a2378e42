/*
 * Builds the fragment's view from a data-binding layout and ties the binding to the view's
 * lifecycle. This happens before BaseFragment's deferred hooks run in onResume. The view model is
 * created lazily and can outlive each view, while the binding is released in onDestroyView.
 */
package app.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.base.BaseViewModel

/**
 * 必须先创建view再创建binding，viewmodel可以先创建
 */
abstract class BaseBindingFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {

    lateinit var binding: T

    val viewModel: VM by lazy { createViewModel() }

    /**
     * 创建viewModel
     */
    abstract fun createViewModel(): VM

    /**
     * 获取binding布局id
     */
    abstract fun getLayoutId(): Int


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root   // 返回ViewDataBinding的rootView
    }


    override fun onDestroyView() {
        super.onDestroyView()
        if (::binding.isInitialized) {
            binding.unbind()
            // 避免内存泄漏
            binding.lifecycleOwner = null
        }
    }
}
