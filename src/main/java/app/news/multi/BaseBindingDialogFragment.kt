/*
 * Hosts a tabbed news screen: a TabLayout bound to a ViewPager whose pages come from a lazily
 * created adapter over a list of ApiKeyPair items. Fragment arguments supply a tab index and a
 * route name. The route name finds a tab object in NewsMultiViewModel, and this fragment's create,
 * resume and destroy-view steps are forwarded to it. loadData reads the arguments and then calls
 * loadTabs, which shows the content and asks the view model to load the tab at that index. Tab
 * data arrives through the view model's tabsData, which initListeners observes.
 */
package app.news.multi

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.base.BaseViewModel
import app.base.binding.BaseBindingFragment
import app.fragment2.binding.FingerHintBinding
import app.logging.core.log
import app.news.cache.NewsCacheManager
import app.news.single.AppInstallPopupScenes
import app.routing.fragment.DefaultRouteName
import app.routing.fragment.RouteCache
import app.share.core.ui.message.payload.ApiKeyPair
import app.strings.EncodedStrings
import com.android.dctsrjo.zuctsbanana.R
import com.google.android.material.tabs.TabLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class BaseBindingDialogFragment : BaseBindingFragment<FingerHintBinding, BaseViewModel>() {
    /**
     * Holds -1 until loadData runs. After that it is 0 when the argument or the whole bundle is
     * missing, because Bundle.getInt defaults to 0.
     */
    protected var tabIndex = -1
    private var routeName: String = ""
    /**
     * Built on first use with the child fragment manager, so the page fragments are nested inside
     * this fragment.
     */
    private val tabPagerAdapter: TabPagerAdapter by lazy {
        TabPagerAdapter(childFragmentManager)
    }
    override fun loadData() {
        this.tabIndex = arguments?.getInt(
            EncodedStrings.decode(
                ByteArray(0),
                196
            )
        ) ?: 0
        // Stays empty when absent. The same value keys every view model tab lookup and is passed
        // to every page.
        this.routeName = arguments?.getString(
            EncodedStrings.decode(
                ByteArray(0),
                214
            ), ""
        ) ?: ""
        (viewModel as NewsMultiViewModel).getTabByName(this.routeName)?.onCreate()
        loadTabs()

    }

    override fun initViews() {
        val nwDataBinding = binding
        val listener = ViewPagerTabListener(nwDataBinding.viewPager)
        nwDataBinding.tabLayout.addOnTabSelectedListener(listener)
        // Links the tabs to the pager. The listener added just above also moves the pager to a
        // selected tab's position.
        nwDataBinding.tabLayout.setupWithViewPager(nwDataBinding.viewPager)
        val errorLayoutBinding = nwDataBinding.errorLayout
        errorLayoutBinding.errorView.setOnClickListener(RetryClickListener(this))
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, NewsMultiViewModelFactory()).get(NewsMultiViewModel::class.java)
    }

    fun pagerAdapter(): TabPagerAdapter? {
        return tabPagerAdapter
    }


    override fun initListeners() {

        (viewModel as NewsMultiViewModel).tabsData.observe(viewLifecycleOwner, TabListObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        (viewModel as NewsMultiViewModel).getTabByName(this.routeName)?.onDestroy()
        RouteCache.instance
         // Example: opened without a tab index, tabIndex is 0, so leaving the view calls
         // load(null) on the news cache.
         if (this.tabIndex == 0) {
            NewsCacheManager.getInstance().load(null)
        }
    }


    override fun onResume() {
        super.onResume()

        (viewModel as NewsMultiViewModel).getTabByName(this.routeName)?.onResume()
    }


    fun loadTabs() {

        DefaultRouteName.log(
            o0O0oOoO_2.ooOoO0o(
                ByteArray(0),
                212
            ),
            EncodedStrings.decode(ByteArray(0), 67) + this
        )
        // Shows the content view and hides the error view before the asynchronous load starts.
        val nwDataBinding = binding
        nwDataBinding.contentView.visibility = View.VISIBLE
        nwDataBinding.errorLayout.errorView.visibility = View.GONE
        (viewModel as NewsMultiViewModel).launch {
            (viewModel as NewsMultiViewModel).loadTab(this.tabIndex)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.clp
    }

    inner class TabPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, 1) {
        var items: List<ApiKeyPair>? = null
        /**
         * Returns 0 while items is null, so the pager requests no pages until a list is set.
         */
        override fun getCount(): Int {
            return items?.size ?: 0
        }

        override fun getItem(position: Int): Fragment {
            // Each page receives the shared route name and the item at its own position.
            return AppInstallPopupScenes.newInstance(routeName, items!![position])
        }
    }

    class ViewPagerTabListener(private val viewPager: ViewPager) :
        TabLayout.OnTabSelectedListener {
        /**
         * A null tab is ignored. Otherwise the pager jumps to the tab's index.
         */
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) {
                return
            }

            viewPager.currentItem = tab.position
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

    }


    companion object {
        // Decodes these strings once when the class is loaded.
        init {
            EncodedStrings.decode(ByteArray(0), 145)
            EncodedStrings.decode(ByteArray(0), 144)
            EncodedStrings.decode(ByteArray(0), 94)
        }
    }
}
