package app.base.view.fragment.binding.core

/** A page with a binding ([app.framework.core.arch.base.ui.BaseBindingFragment]) that fills its views in [updateViews], then is [onReady]. */
abstract class BaseBindingFragment : app.framework.core.arch.base.ui.BaseBindingFragment() {
    abstract fun updateViews()

    abstract fun onReady()

    override fun initView() {
        updateViews()
        onReady()
    }
}
