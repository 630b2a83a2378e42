/*
 * Builds a wallpaper screen with a toolbar, a ViewPager2 of pages and a TabLayout linked to that
 * pager. setupViews wires the toolbar, the back and more buttons, the pager adapter and LiveData
 * observers on a view model that is scoped to the activity. Helper listener, observer and adapter
 * objects receive this fragment. onActivityCreated then adjusts the pager's inner RecyclerView and
 * attaches a TabLayoutMediator that labels each tab from titles. onResume may report an event and
 * show a result dialog when a feature flag is on.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.dctsrjo.zuctsbanana.R
import app.cache.util.AppManager
import app.cache.util.CacheEventDispatcher
import com.frame.mvvm.base.dialog.BaseDialogFragment
import com.frame.mvvm.base.ui.fragment.BaseBindingFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.widget.click.ext.debounceClicks
import app.ui.view.DecimalFormatter
import com.mc.cpyr.lib_core.dialog.ResultDialog
import app.fenriza.result.EventReporter
import com.mc.cpyr.lib_core.manager.config.FeatureConfig
import app.ui.databinding.ToolbarBaseBinding
import app.wallpaper.detail.EmptyViewObserver
import app.wallpaper.detail.GalleryListFragment
import app.wallpaper.detail.WallpaperClickListener
import app.wallpaper.detail.WallpaperObserver
import app.wallpaper.detail.WallpaperFragmentClickLambda
import app.wallpaper.detail.WallpaperListObserver3
import app.wallpaper.detail.WallpaperPagerAdapter
import app.wallpaper.detail.WallpaperTabListener
import app.state2.WallpaperTagViewModel
import protect.codec.ByteArrayStringDecoder
import protect.strings.StringDecoder

@Route(path = "/wallpaper/main")
class WallpaperFragment: BaseBindingFragment(){

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun hideLoading(fragment: WallpaperFragment) {
            val progressBar = (fragment.binding as ToolbarBaseBinding).loadingView
            progressBar.visibility = View.GONE
            val tvLoading = (fragment.binding as ToolbarBaseBinding).titleText
            tvLoading.visibility = View.GONE
        }
    }

    lateinit var contentView: View
    var rootView: View? = null
    /**
     * requireActivity scopes the model to the host activity, so other fragments of that activity
     * share the same instance. The first access throws if the fragment is not attached.
     */
    val viewModel: WallpaperTagViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperTagViewModel::class.java)
    }
    val itemList: MutableList<GalleryListFragment> by lazy {
        mutableListOf()
    }
    /**
     * The tab mediator reads titles[position] for every tab, so this list must have an entry for
     * each adapter position before tabs are built, or the read throws.
     */
    val titles: MutableList<String> by lazy {
        mutableListOf()
    }

    /**
     * Every `binding as ToolbarBaseBinding` cast in this class depends on this return type.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return ToolbarBaseBinding.inflate(inflater, container, false)

    }

    override fun setupViews() {
        CacheEventDispatcher.dispatch(ByteArrayStringDecoder.decode(byteArrayOf(), 62))
        // Sets the toolbar's left padding to 8dp converted to pixels and keeps the other three
        // padding values as they are.
        if (isAdded) {
            val view = (binding as ToolbarBaseBinding).toolbar
            val paddingLeft = DecimalFormatter.dpToPx(8f)
            view.setPadding(paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        }
        requireActivity().let {
            // If the host is not an AppCompatActivity, the safe cast yields null and the toolbar
            // is not installed as the action bar.
            val d = it as? AppCompatActivity
            d?.setSupportActionBar((binding as ToolbarBaseBinding).toolbar)
            d?.getSupportActionBar()?.setDisplayShowTitleEnabled(false)
        }
        (binding as ToolbarBaseBinding).backButton.setOnClickListener(WallpaperClickListener(this))

        // INVISIBLE hides the more button but keeps its space in the layout, so the toolbar layout
        // does not shift when ads are enabled.
        if (AppManager.isAdEnabled()) {
            (binding as ToolbarBaseBinding).moreButton.visibility = View.INVISIBLE
        }else{
            (binding as ToolbarBaseBinding).moreButton.visibility = View.VISIBLE
        }

        (binding as ToolbarBaseBinding).moreButton.debounceClicks(WallpaperFragmentClickLambda(this))
        // The limit keeps two pages on each side of the current page alive. With isSaveEnabled set
        // to false, the pager does not save or restore its own view state.
        val adapter = WallpaperPagerAdapter(this, this)
        (binding as ToolbarBaseBinding).viewPager.offscreenPageLimit = 2
        (binding as ToolbarBaseBinding).viewPager.isSaveEnabled = false
        (binding as ToolbarBaseBinding).viewPager.adapter = adapter
        (binding as ToolbarBaseBinding).tabLayout.addOnTabSelectedListener(WallpaperTabListener(this))
        // getTabAt returns null when no tab exists at that index, and updateTabStyle accepts a
        // null tab.
        updateTabStyle((binding as ToolbarBaseBinding).tabLayout.getTabAt(DEFAULT_INDEX), true)
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again on each call to setupViews.
        viewModel.items.observe(viewLifecycleOwner, WallpaperListObserver3<Any>(this))
        viewModel.refreshing.observe(viewLifecycleOwner, WallpaperObserver<Boolean>(this))
        viewModel.loading.observe(viewLifecycleOwner, EmptyViewObserver<Boolean>(this))
    }

    /**
     * A selected tab's text becomes 18sp bold with color hh9, and an unselected tab's text becomes
     * 16sp regular with color u75. The `!!` on context throws if the fragment is detached.
     */
    fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        val customView = tab?.customView
        if (customView == null && tab != null) {
            tab.setCustomView(R.layout.la7)
        }
        val textView = customView?.findViewById<TextView>(R.id.d99)
        if (isSelected) {
            textView?.textSize = 18f
            textView?.setTextColor(context?.resources?.getColor(R.color.hh9)!!)
            textView?.typeface = Typeface.DEFAULT_BOLD
        } else {
            textView?.textSize = 16f
            textView?.typeface = Typeface.DEFAULT
            textView?.setTextColor(context?.resources?.getColor(R.color.u75)!!)
        }
    }

    override fun onLoadData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Triples a private int field of the pager's inner RecyclerView via reflection; failures are ignored
        (binding as ToolbarBaseBinding).viewPager.apply {
            // runCatching swallows any failure, such as a missing field or a wrong type, and
            // leaves the pager unchanged in that case.
            runCatching {
                val field = ViewPager2::class.java.getDeclaredField(ByteArrayStringDecoder.decode(byteArrayOf(), 65))
                field.isAccessible = true
                val recyclerView = field.get(this) as RecyclerView
                val offScreenPageLimitP = RecyclerView::class.java.getDeclaredField(StringDecoder.decode(byteArrayOf(), 199))
                offScreenPageLimitP.isAccessible = true
                val limit = offScreenPageLimitP.get(recyclerView)
                // The cast to Int throws inside runCatching if the field holds some other type.
                // For example, a stored value of 2 becomes 6.
                offScreenPageLimitP.set(
                    recyclerView,
                    (limit as Int) * 3
                )
            }
        }
        // With autoRefresh set to true, the tabs are rebuilt when the adapter's data changes. With
        // smoothScroll set to true, tapping a tab scrolls the pager smoothly.
        TabLayoutMediator(
            (binding as ToolbarBaseBinding).tabLayout,
            (binding as ToolbarBaseBinding).viewPager,
            true,
            true
        ) { tab, position ->
            tab.setCustomView(R.layout.la7)
            val icon = tab.customView?.findViewById<ImageView>(R.id.zcw)
            val title = tab.customView?.findViewById<TextView>(R.id.d99)
            // Positions 0 to 8 each get a fixed icon. Positions 9 and above keep whatever icon the
            // la7 layout provides.
            when (position) {
                0 -> icon?.setImageResource(R.drawable.rz6)
                1 -> icon?.setImageResource(R.drawable.usm)
                2 -> icon?.setImageResource(R.drawable.omy)
                3 -> icon?.setImageResource(R.drawable.pi8)
                4 -> icon?.setImageResource(R.drawable.k0_)
                5 -> icon?.setImageResource(R.drawable.b5e)
                6 -> icon?.setImageResource(R.drawable.jxi)
                7 -> icon?.setImageResource(R.drawable.e57)
                8 -> icon?.setImageResource(R.drawable.k8q)
                else -> {
                }
            }
            title?.text = titles[position]
        }.attach()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so while the flag is enabled, the event is reported and a new
        // ResultDialog is shown through childFragmentManager each time.
        if (FeatureConfig.getInstance().isEnabled()) {
            EventReporter.report(StringDecoder.decode(byteArrayOf(), 164))
            val dialog: BaseDialogFragment<Int> = ResultDialog()
            dialog.showDialog(childFragmentManager, ByteArrayStringDecoder.decode(byteArrayOf(), 195))
        }
    }
}
