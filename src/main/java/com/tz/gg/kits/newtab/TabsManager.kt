/*
 * Keeps a tab bar and its pager in step with a list of page items, and keeps badges on those tabs
 * current. updateTabs gives each cacheable item a fragment, keeps only the items that have one,
 * passes them to the shared lazily built adapter, and then puts a custom view and title on each
 * tab. The lifecycle hooks register a local broadcast receiver on create and remove it on destroy.
 * While registered, the receiver finds a tab by type among the adapter's items and sets its badge.
 * The selection listener, updateTabs and the receiver all read the same adapter items, indexed by
 * tab position.
 */
package com.tz.gg.kits.newtab

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.ui.activity.common.page.AdClickListener
import app.log2.AppLog
import app.ui.tabs.TabFinder
import app.ui.tabs.TabHostView
import app.ui.pager.adapter.ItemPagerAdapter
import app.badge.view.BadgeSetter
import app.badge.view.TabViewFactory
import app.ui.main.tabs.pager.links.PagerItem
import app.util.decode.bytes.ByteStringDecoder
import app.util.format.text.TextBuilder
import app.view.tab.creator.ViewCreator
import com.google.android.material.tabs.TabLayout
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class TabsManager(val activity: AdClickListener, val tabView: TabHostView) :
    LifecycleObserver {


    /**
     * The adapter is built from the activity's fragment manager the first time any member reads
     * tabAdapter.
     */
    private val tabAdapterLazy = lazy {
        ItemPagerAdapter(activity.supportFragmentManager)
    }

    val tabAdapter: ItemPagerAdapter by tabAdapterLazy

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        // The position must fall within the adapter's items, because it indexes them directly
        // before the item goes to tabView.addTab.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) return
            val position = tab.position
            val item = tabAdapter.items[position]
            tabView.addTab(position, item)
        }
    }

    fun updateTabs() {
        AppLog.log(
            ByteStringDecoder.decode(byteArrayOf(), 80),
            ByteStringDecoder.decode(byteArrayOf(), 23)
        )
        val tabs = tabView.tabs
        // With no items, the method returns here and leaves the pager, adapter and tab views as
        // they were.
        if (tabs.isNullOrEmpty()) {
            val s = o0O0oOoO_2.ooOoO0o(byteArrayOf(), 214)
            val s1 = ByteStringDecoder.decode(byteArrayOf(), 166)
            AppLog.printer.print(s + " " + s1)
            return
        }
        AppLog.log(
            ByteStringDecoder.decode(byteArrayOf(), 56),
            ByteStringDecoder.decode(byteArrayOf(), 169)
        )
        for (tabsLink in tabs) {
            // Non-cacheable items get no fragment, so the filter below drops them.
            if (!tabsLink.isCacheable) {
                AppLog.log(
                    ByteStringDecoder.decode(byteArrayOf(), 112),
                    o0O0oOoO_2.ooOoO0o(byteArrayOf(), 109) + tabsLink.tag
                            + o0O0oOoO_2.ooOoO0o(byteArrayOf(), 72)
                )
                continue
            }
            // A fragment that already exists is kept, so calling again does not rebuild pages.
            if (null != tabsLink.fragment) {
                continue
            }
            val fragment: Fragment? =
                try {
                    // createFragment is tried first and the loader is the fallback. Any Throwable
                    // gives null, so one failing item is dropped without stopping the others. For
                    // example, with three items where one is non-cacheable and one throws, only
                    // one item reaches the adapter.
                    tabsLink.createFragment() ?: tabsLink.loader?.create()
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
            tabsLink.fragment = fragment
        }
        AppLog.log(
            o0O0oOoO_2.ooOoO0o(byteArrayOf(), 58),
            o0O0oOoO_2.ooOoO0o(byteArrayOf(), 172)
        )
        // Only cacheable tabs that got a fragment are shown
        val needShowTabs: MutableList<PagerItem> = tabs.toMutableList()
        // The filter works on a copy, so the tabView list keeps every item. Only items that are
        // cacheable and have a fragment stay.
        val iterator = needShowTabs.iterator()
        while (iterator.hasNext()) {
            val tabsLink = iterator.next()
            if (tabsLink.isCacheable && tabsLink.fragment != null) {
                continue
            }
            iterator.remove()
        }
        AppLog.log(
            o0O0oOoO_2.ooOoO0o(byteArrayOf(), 80),
            ByteStringDecoder.decode(byteArrayOf(), 143) + needShowTabs.size
        )
        // The adapter is attached only once; later calls just replace its items.
        if (tabView.viewPager.adapter == null)
            tabView.viewPager.adapter = tabAdapter
        tabAdapter.update(needShowTabs)
        AppLog.log(
            o0O0oOoO_2.ooOoO0o(byteArrayOf(), 156),
            ByteStringDecoder.decode(byteArrayOf(), 175) + tabView.tabLayout.tabCount
        )
        // Tab i is matched with adapter item i, so this relies on the tab count matching the items
        // after update.
        for (index in 0 until tabView.tabLayout.tabCount) {
            val tab = tabView.tabLayout.getTabAt(index) ?: continue
            val item = tabAdapter.items[index]
            val viewCreator: ViewCreator =
                TabViewFactory.tabViewLazy.value.run { viewCreator ?: settingsLazy.value }
            val customView = viewCreator.create(activity, tab, item) as View
            val s = o0O0oOoO_2.ooOoO0o(byteArrayOf(), 9)
            val builder = StringBuilder()
            TextBuilder.appendDecoded(byteArrayOf(), 134, builder, index)
            AppLog.log(
                s,
                builder.append(ByteStringDecoder.decode(byteArrayOf(), 31))
                    .append(item.tag).toString()
            )
            tab.text = item.tag
            tab.customView = customView
        }
        // Called only after every tab has its text and custom view.
        tabView.onTabsUpdated()
        AppLog.log(
            ByteStringDecoder.decode(byteArrayOf(), 253),
            o0O0oOoO_2.ooOoO0o(byteArrayOf(), 17)
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        AppLog.log(
            o0O0oOoO_2.ooOoO0o(byteArrayOf(), 14),
            ByteStringDecoder.decode(byteArrayOf(), 217)
        )
        val filter = IntentFilter().apply {
            addAction(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 111))
        }
        // The receiver stays registered until onDestroy, so these two calls must run as a pair.
        LocalBroadcastManager.getInstance(activity).registerReceiver(badgeReceiver, filter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        AppLog.log(
            ByteStringDecoder.decode(byteArrayOf(), 164),
            ByteStringDecoder.decode(byteArrayOf(), 183)
        )
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(badgeReceiver)
    }

    /**
     * This property is set when the object is built, so onCreate can register it even though it is
     * declared later.
     */
    private val badgeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            val action = intent.action
            AppLog.log(
                ByteStringDecoder.decode(byteArrayOf(), 120),
                ByteStringDecoder.decode(byteArrayOf(), 201) + action
            )
            // Only this one action updates badges; any other action is just logged.
            if (action == o0O0oOoO_2.ooOoO0o(byteArrayOf(), 167)) {
                // If an extra is missing, type and num default to -1 and show defaults to false.
                val type = intent.getIntExtra(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 20), -1)
                val show = intent.getBooleanExtra(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 247), false)
                val num = intent.getIntExtra(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 99), -1)
                AppLog.log(
                    o0O0oOoO_2.ooOoO0o(byteArrayOf(), 220),
                    o0O0oOoO_2.ooOoO0o(byteArrayOf(), 152) + show
                            + ByteStringDecoder.decode(byteArrayOf(), 60) + num
                )
                // A positive count shows a number. Zero, a negative count, or a missing count (-1)
                // uses the show flag instead. For example, num=3 gives setBadge(3), while num=-1
                // with show=true gives setBadge(true).
                if (num > 0) {
                    val findTab = TabFinder.instance
                        .findTabForType(tabView.tabLayout, tabAdapter.items, type)
                    if (findTab == null) {
                        AppLog.log(
                            ByteStringDecoder.decode(byteArrayOf(), 191),
                            o0O0oOoO_2.ooOoO0o(byteArrayOf(), 116) + type
                        )
                        return
                    }
                    val customView = findTab.customView
                    // A tab whose custom view is not a BadgeSetter is left unchanged.
                    if (customView is BadgeSetter)
                        customView.setBadge(num)
                } else {
                    val findTab = TabFinder.instance
                        .findTabForType(tabView.tabLayout, tabAdapter.items, type)
                    if (findTab == null) {
                        AppLog.log(
                            ByteStringDecoder.decode(byteArrayOf(), 13),
                            o0O0oOoO_2.ooOoO0o(byteArrayOf(), 220) + type
                        )
                        return
                    }
                    val customView = findTab.customView
                    // The same BadgeSetter check applies to the show/hide path.
                    if (customView is BadgeSetter)
                        customView.setBadge(show)
                }
            }
        }
    }

    companion object {
        init {
            // Decodes a string once when the class is loaded; the result is not used
            ByteStringDecoder.decode(byteArrayOf(), 156)
        }
    }
}
