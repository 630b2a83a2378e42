package app.base.lib.ui.common.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope

/** A binding page that hands out its binding and its coroutine scope, and lets its ad go when its view goes. */
abstract class BaseBindingFragment<T : ViewDataBinding> : app.base.ui.core.fragment.binding.BaseBindingFragment<T>() {
    fun binding(): T = binding

    fun uiScope() = lifecycleScope

    open fun releaseAd() {}

    override fun onBindingCleared() = releaseAd()
}
