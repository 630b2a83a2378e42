package com.frame.mvvm.base.ui.fragment

import androidx.databinding.ViewDataBinding

/** A binding page of the wallpaper module whose first showing loads its data ([onLoadData]). */
abstract class BaseBindingFragment : app.base.BaseBindingFragment<ViewDataBinding>() {
    abstract fun onLoadData()

    override fun startLoading() = onLoadData()
}
