/*
 * Holds back a subclass's loadData until the view exists, the fragment is resumed and it is not
 * hidden. Each lifecycle callback updates one of these flags and calls loadIfReady, which runs the
 * load once per created view. onCreateView re-arms pendingLoad, so a recreated view loads again.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import lib.binding.ThemeDefaults
import app.core.ui.base.BaseBindingFragment

abstract class LazyBindingFragment<T : ViewDataBinding> : BaseBindingFragment<T>() {
    private var viewCreated = false
    private var resumed = false
    private var pendingLoad = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        pendingLoad = true
        binding = ThemeDefaults.inflate(inflater, getLayoutId(), container, false)
        viewCreated = true
        loadIfReady()
        return binding.root
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): T {
        // Hands back the binding already inflated in onCreateView instead of inflating a new one.
        return binding
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        loadIfReady()
    }

    override fun onPause() {
        super.onPause()
        // Cleared so a load held back while paused waits for the next onResume.
        resumed = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
        onDestroyBinding()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loadIfReady()
        }
    }

    // Loads once, after the view exists and the fragment is resumed and visible
    private fun loadIfReady() {
        if (pendingLoad && viewCreated && resumed && !isHidden) {
            // Cleared before loadData, so a call that reaches loadIfReady again during the load
            // does not start a second one.
            pendingLoad = false
            loadData()
        }
    }

    protected abstract fun getLayoutId(): Int

    protected abstract fun loadData()

    override fun onDestroyBinding() = Unit
}
