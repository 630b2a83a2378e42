/*
 * Turns BaseActivity's bindLayout step into data-binding setup. The layout from getLayoutId
 * becomes the content view, and its binding is tied to this activity's lifecycle. The view model
 * is built lazily through createViewModel on first access.
 */
package app.base.binding

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.BaseActivity
import app.base.BaseViewModel

abstract class BaseBindingActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {

    /**
     * 绑定视图
     */
    lateinit var binding: T

    val viewModel: VM by lazy { createViewModel() }

    abstract fun createViewModel(): VM

    abstract fun getLayoutId(): Int

    override fun bindLayout() {
        // 创建binding
        binding = DataBindingUtil.setContentView(this, getLayoutId())

        // 绑定视图的生命周期
        binding.lifecycleOwner = this
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        // 避免内存泄漏
        binding.lifecycleOwner = null
    }

}
