package app.core.ui.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding

/** A binding page (createBinding, initView) that hands out its binding (requireBinding) and loads its data (initData) once its view is there. */
abstract class BaseBindingFragment : app.framework.core.arch.base.ui.BaseBindingFragment() {

    fun requireBinding(): ViewDataBinding = binding

    open fun initData() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }
}
