/*
 * Shows one news list for a key passed in the fragment arguments. loadData reads the key and an
 * optional ApiKeyPair payload, then starts the first load. initViews wires pull-to-refresh,
 * load-more and error retry. initListeners hands list data and load state to observers that get
 * this fragment. fetchNews is the shared entry for the first load, refresh and retry; each load
 * runs a LoadNewsCoroutine on the view model with the payload.
 */
package app.news.single

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.binding.BaseBindingFragment
import app.binding.FaceTypeBinding
import app.cache.storage.ThemeColors
import ads.cpu.bridge.setupAdapter
import ads.cpu.bridge.setupTitledAdapter
import app.share.core.ui.message.payload.ApiKeyPair
import com.android.dctsrjo.zuctsbanana.R
import core.util.text.codec.bytes.BytesDecoder
import lib.codec.StringDecoder
import lib.recycler.adapter.core.list.ItemListAdapter
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * 单项新闻列表页面
 * 功能说明：
 * - 根据 key 加载对应新闻列表
 * - 支持下拉刷新、加载更多和点击重试
 */
class AppInstallPopupScenes : BaseBindingFragment<FaceTypeBinding, NewsSingleViewModel>() {

    /**
     * Starts empty and is set in loadData. The lazy adapter reads it on first access, so touching
     * adapter before loadData binds it to the empty key.
     */
    var newsKey: String = ""
    /**
     * Stays null when newInstance got no payload, because the bundle entry is only written for a
     * non-null payload.
     */
    var payload: ApiKeyPair? = null

    /** 懒加载的适配器实例 */
    val adapter by lazy {
        // Both setup helpers configure the same adapter, the second with the view model's setting
        // for newsKey. requireActivity throws if the adapter is first accessed while the fragment
        // is detached.
        ItemListAdapter().apply {
            setupTitledAdapter(requireActivity(), this, this@AppInstallPopupScenes.newsKey)
            setupAdapter(
                requireActivity(),
                this,
                (viewModel as NewsSingleViewModel).getSetting(this@AppInstallPopupScenes.newsKey)
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.m5m

    override fun loadData() {
        // Missing arguments or a missing entry both fall back to an empty key.
        newsKey = arguments?.getString(BytesDecoder.decode(byteArrayOf(), 33), "") ?: ""
        payload = arguments?.getParcelable(StringDecoder.decode(byteArrayOf(), 33))
        fetchNews()
    }

    override fun initViews() {
        // 隐藏错误布局
        binding.errorLayout.errorView.visibility = View.GONE

        // 设置下拉刷新样式
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), ThemeColors.getColorPrimary(requireContext()))
        )

        // 配置 RecyclerView 的布局管理器和分割线
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL)
        )

        // 设置下拉刷新（加载最新新闻）
        binding.refreshLayout.setOnRefreshListener {
            fetchNews()
        }

        // 设置上拉加载更多
        binding.refreshLayout.setOnLoadListener {
            // false marks a load-more request. Unlike fetchNews, this neither hides the error view
            // nor shows the spinner.
            viewModel.launch { LoadNewsCoroutine(false, viewModel, payload).run() }
        }

        // 设置错误重试按钮点击事件
        binding.errorLayout.errorView.setOnClickListener {
            fetchNews()
        }
    }

    override fun createViewModel(): NewsSingleViewModel {
        // The factory supplies the view model's loader dependency, and the view model is scoped to
        // this fragment.
        return ViewModelProvider(this, CardItemAdapter()).get(NewsSingleViewModel::class.java)
    }

    override fun initListeners() {
        // 监听数据变化 - 根据数据情况更新 UI
        viewModel.latestNews.observe(viewLifecycleOwner, ListDataObserver(this))

        // 监听加载状态 - 控制下拉刷新和上拉加载的显示状态
        viewModel.pendingNews.observe(viewLifecycleOwner, LoadStateObserver(this))
    }

    /**
     * 获取新闻数据
     */
    fun fetchNews() {
        binding.errorLayout.errorView.visibility = View.GONE
        // The guard skips setting the spinner when a pull gesture has already started it.
        if (!binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.setRefreshing(true)
        }
        // true selects the refresh path, as opposed to load-more.
        viewModel.launch { LoadNewsCoroutine(true, viewModel, payload).run() }
    }

    companion object {
        init {
            // 解码结果未被使用
            StringDecoder.decode(byteArrayOf(), 169)
            BytesDecoder.decode(byteArrayOf(), 124)
        }

        /**
         * The key is always stored, while the payload is added only when present.
         */
        fun newInstance(newsKey: String, payload: ApiKeyPair?) =
            AppInstallPopupScenes().apply {
                arguments = Bundle().apply {
                    putString(StringDecoder.decode(byteArrayOf(), 51), newsKey)
                    payload?.let {
                        putParcelable(BytesDecoder.decode(byteArrayOf(), 162), it)
                    }
                }
            }
    }
}
