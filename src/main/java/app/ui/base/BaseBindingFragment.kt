/*
 * Makes BaseFragment build its view from a data binding: onCreateView2 stores the subclass's
 * binding and returns its root, the fragment becomes the binding's lifecycle owner one frame after
 * onActivityCreated, and onDestroyView unbinds and detaches it. binding must be set by
 * onCreateView2 before onResume reads it.
 */
package app.ui.base

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

// 封装一些通用功能
// Binding 系类 Fragment 的基类
abstract class BaseBindingFragment<T : ViewDataBinding> : BaseFragment() {
    lateinit var binding: T

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override val layoutId: Int
        get() = 0

    // 这里是为了给子类使用 Binding，让子类在使用 Binding 时，都不用做 !! 非空处理
    fun binding(): T = binding

    override fun onCreateView2(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The owner is set on the next frame by ChoreographerFrameCallback, not immediately here.
        Choreographer.getInstance().postFrameCallback(ChoreographerFrameCallback(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
        // 解除 binding 与 Fragment 的关联
        binding.lifecycleOwner = null
        onViewCleanup()
    }

    override fun onResume() {
        super.onResume()
        // Applies any pending binding updates at once on each resume.
        binding.executePendingBindings()
    }

    override fun onViewCleanup() {}
}
