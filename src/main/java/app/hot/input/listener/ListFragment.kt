/*
 * Shows a pull-to-refresh, paged list screen whose title and channel come from the fragment
 * arguments, with a back button that finishes the host activity. loadData copies the arguments
 * into HotNewsViewModel (channelFrom, keyword and a page state created for the id) and starts a
 * refreshing load. Pull-down and taps on the error view go through reload, which resets the page
 * state first, while pull-up asks for more without refresh. Results arrive through refreshResult
 * and loadMoreResult, which initListeners observes with DataObserver and LoadMoreObserver. Every
 * view model access casts to HotNewsViewModel, which createViewModel builds through
 * ViewModelFactory.
 */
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
import ads.cpu.bridge.setupAdapter
import ads.cpu.bridge.setupTitledAdapter
import oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00
import lib.recycler.adapter.core.list.ItemListAdapter
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2
import androidx.recyclerview.widget.DividerItemDecoration

class ListFragment : BaseBindingFragment<HotNewsBinding, BaseViewModel>() {

    companion object {
        // Results are discarded
        init {
            o0O0oo00.o0O0oo00(byteArrayOf(), 156)
            o0O0oOoO_2.ooOoO0o(byteArrayOf(), 245)
        }
    }

    /**
     * Built lazily on first access, so it must not be touched before the view model exists and the
     * fragment is attached, since requireActivity throws otherwise. The same adapter gets both
     * setup calls, first with adTarget and then with channelFrom, as read at that moment.
     */
    val helper by lazy {
        ItemListAdapter().apply {
            setupAdapter(requireActivity(), this, (viewModel as HotNewsViewModel).adTarget)
            setupTitledAdapter(requireActivity(), this, (viewModel as HotNewsViewModel).channelFrom)
        }
    }

    override fun getLayoutId() = R.layout.hot_news
    override fun initViews() {
        initStatusBar()
        // The error view starts hidden and a tap on it retries through reload.
        binding.errorLayout.errorView.visibility = View.GONE

        binding.backButton.setOnClickListener { requireActivity().finish() }

        // The result of getColorPrimary is passed to ContextCompat.getColor, so it is used as a
        // color resource id, not as a color value.
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                ThemeUtils.getColorPrimary(requireContext())
            ))

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL))

        // 刷新
        binding.refreshLayout.setOnRefreshListener({
            reload()
        })

        // 上拉加载
        binding.refreshLayout.setOnLoadListener({
            (viewModel as HotNewsViewModel).loadHotNews(isRefresh = false)
        })

        binding.errorLayout.errorView.setOnClickListener {
            reload()
        }
    }

    override fun loadData() {
        // A missing arguments bundle or a missing key gives an empty string rather than null for
        // both id and word.
        val id = arguments?.getString(o0O0oo00.o0O0oo00(byteArrayOf(), 81),"")?:""
        val word = arguments?.getString(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 29),"")?:""
        binding.titleView.text = word
        // The spinner is shown before the first load starts, and reload relies on this flag to
        // avoid setting it twice.
        binding.refreshLayout.isRefreshing = true
        (viewModel as HotNewsViewModel).let {
            it.channelFrom = id
            it.keyword = word
            it.pageState = PageStateFactory.getInstance().create(id)
        }
        // A default entry is written only when the checked key is absent, so an existing entry is
        // kept.
        if (!CacheStore.getInstance().contains(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 218)))
            CacheStore.getInstance().putDefault(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 43))
        (viewModel as HotNewsViewModel).loadHotNews(isRefresh = true)
    }

    /**
     * The provider is scoped to this fragment, so the same HotNewsViewModel survives configuration
     * changes.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, ViewModelFactory()).get(HotNewsViewModel::class.java)
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * are attached again for each new view.
     */
    override fun initListeners() {
        (viewModel as HotNewsViewModel).refreshResult.observe(viewLifecycleOwner, DataObserver(this))
        (viewModel as HotNewsViewModel).loadMoreResult.observe(viewLifecycleOwner, LoadMoreObserver(this))
    }

    private fun initStatusBar() {
        activity?.window?.let { w ->

            w.statusBarColor = 0

            val decorView = w.decorView
            // Assigning the flags replaces any earlier systemUiVisibility value instead of adding
            // to it.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // The cutout mode exists only from Android P, and the changed attributes only apply
            // once they are assigned back to the window.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = w.attributes
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                w.attributes = params
            }
        }
    }

    /**
     * The page state reset is skipped when it is null. The spinner is turned on only when not
     * already showing, which is the case after a pull-down gesture. The first page is then
     * requested again.
     */
    fun reload() {
        val pageState = (viewModel as HotNewsViewModel).pageState
        pageState?.reset()
        binding.errorLayout.errorView.visibility = View.GONE
        if (!binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = true
        }
        (viewModel as HotNewsViewModel).loadHotNews(isRefresh = true)
    }

}
