/*
 * Base for tab fragments that inflate TabFragmentBinding, set its placeholder visibility, and
 * request data from a TabContainerViewModel. loadContent logs the page name, shows the progress
 * view, then calls loadData with the activity, getPageName() and a TabDataConsumer wrapping this
 * fragment. The view model is scoped to the host activity, so tabs in one activity share it.
 * Subclasses supply getPageName and may override shouldShowPlaceholder and releaseResources, which
 * runs after super.onDestroyView.
 */
package app.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.crash.report.DebugLog
import app.lifecycle.databinding.TabFragmentBinding
import app.util.codec.ByteArrayStringDecoder
import app.util.strings.StringDecoder

/**
 * MVVM 绑定基类:封装 binding 生命周期 + viewModel 注入 + 懒加载骨架.
 */
abstract class BaseBindingFragment : app.base.BaseBindingFragment() {

    /**
     * Lazy so requireActivity runs on first use, not at construction; that first use creates or
     * reuses the activity's instance.
     */
    val viewModel: Lazy<TabContainerViewModel> = lazy {
        ViewModelProvider(requireActivity()).get(TabContainerViewModel::class.java)
    }

    override fun inflateBinding(
        inflater: LayoutInflater, parent: ViewGroup?
    ): ViewDataBinding {
        val binding = TabFragmentBinding.inflate(inflater, parent, false)
        // Placeholder visibility is decided once per inflation from shouldShowPlaceholder.
        if (shouldShowPlaceholder()) {
            binding.placeholderView.setVisibility(View.VISIBLE)
        } else {
            binding.placeholderView.setVisibility(View.GONE)
        }
        return binding
    }

    /**
     * 是否显示占位图.
     */
    open fun shouldShowPlaceholder(): Boolean {
        return false
    }

    /** 释放资源. */
    override fun releaseResources() {
    }

    override fun loadContent() {
        DebugLog.logDebug(StringDecoder.decode(byteArrayOf(), 235),
            ByteArrayStringDecoder.decode(byteArrayOf(), 44) + getPageName()
        )

        showProgressView()
        viewModel.value.loadData(
            requireActivity(), getPageName(), TabDataConsumer(this))
    }

    /**
     * The cast relies on inflateBinding having produced a TabFragmentBinding.
     */
    fun showProgressView() {
        (binding as TabFragmentBinding).progressView.setVisibility(View.VISIBLE)
    }

    /** tab 页面名, TabContainerViewModel 据此拉取数据. */
    abstract fun getPageName(): String

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    companion object {
        const val DEFAULT_FLAG = 0

        init {
            StringDecoder.decode(byteArrayOf(), 58)
        }
    }
}
