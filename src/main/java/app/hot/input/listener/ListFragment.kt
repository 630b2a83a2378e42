package app.hot.input.listener

import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.base.data.cache.CacheStore
import com.android.base.data.page.factory.PageStateFactory
import app.base.BaseViewModel
import app.base.binding.BaseBindingFragment
import com.android.base.theme.ThemeUtils
import com.android.news.reader.R
import com.android.news.reader.databinding.HotNewsBinding
import ads.cpu.bridge.AdapterSetup
import oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00
import oOoOo0oo.ooOOO.o0oOOooO.o0O0oOoo.Oooo0O0.ooOOO
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2
import oOoOo0oo.oooo0oO.ooOOO.oOO0_2

class ListFragment : BaseBindingFragment<HotNewsBinding>() {

    companion object {
        // Results are discarded
        init {
            o0O0oo00.o0O0oo00(byteArrayOf(), 156)
            o0O0oOoO_2.ooOoO0o(byteArrayOf(), 245)
        }
    }

    val helper by lazy {
        ooOOO().apply {
            AdapterSetup.setupAdapter(requireActivity(), this, (getViewModel() as HotNewsViewModel).channelId)
            AdapterSetup.setupTitledAdapter(requireActivity(), this, (getViewModel() as HotNewsViewModel).pageState)
        }
    }

    override fun getLayoutId() = R.layout.hot_news
    override fun initViews() {
        initStatusBar()
        getBinding().errorLayout.errorView.visibility = View.GONE

        getBinding().backButton.setOnClickListener { requireActivity().finish() }

        getBinding().refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                ThemeUtils.getColorPrimary(requireContext())
            ))

        getBinding().recyclerView.layoutManager = LinearLayoutManager(requireContext())
        getBinding().recyclerView.addItemDecoration(oOO0_2(requireContext(), LinearLayoutManager.VERTICAL))

        // 刷新
        getBinding().refreshLayout.setOnRefreshListener({
            reload()
        })

        // 上拉加载
        getBinding().refreshLayout.setOnLoadListener({
            (getViewModel() as HotNewsViewModel).loadHotNews(isRefresh = false)
        })

        getBinding().errorLayout.errorView.setOnClickListener {
            reload()
        }
    }

    override fun loadData() {
        val id = arguments?.getString(o0O0oo00.o0O0oo00(byteArrayOf(), 81),"")?:""
        val word = arguments?.getString(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 29),"")?:""
        getBinding().titleView.text = word
        getBinding().refreshLayout.isRefreshing = true
        (getViewModel() as HotNewsViewModel).let {
            it.channelId = id
            it.keyword = word
            it.pageState = PageStateFactory.getInstance().create(id)
        }
        if (!CacheStore.getInstance().contains(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 218)))
            CacheStore.getInstance().putDefault(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 43))
        (getViewModel() as HotNewsViewModel).loadHotNews(isRefresh = true)
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, ViewModelFactory()).get(HotNewsViewModel::class.java)
    }

    override fun initListeners() {
        (getViewModel() as HotNewsViewModel).refreshResults.observe(viewLifecycleOwner, ListFragmentObserver(this))
        (getViewModel() as HotNewsViewModel).loadMoreResults.observe(viewLifecycleOwner, ListFragmentLoadMoreObserver(this))
    }

    private fun initStatusBar() {
        activity?.window?.let { w ->

            w.statusBarColor = 0

            val decorView = w.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = w.attributes
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                w.attributes = params
            }
        }
    }

    fun reload() {
        val pageState = (getViewModel() as HotNewsViewModel).pageState
        pageState?.reset()
        getBinding().errorLayout.errorView.visibility = View.GONE
        if (!getBinding().refreshLayout.o0oOOooO) {
            getBinding().refreshLayout.isRefreshing = true
        }
        (getViewModel() as HotNewsViewModel).loadHotNews(isRefresh = true)
    }

}
