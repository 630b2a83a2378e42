/*
 * Looks up tabs by type in two ways: one maps a pager item's type to the TabLayout tab at the same
 * index, and the other scans the four configured ad tabs of the current session.
 */
package app.ui.tabs

import app.config.store.ConfigHolder
import ad.config.model.AdTabs
import app.log2.AppLog
import app.ui.main.tabs.pager.links.PagerItem
import com.google.android.material.tabs.TabLayout
import common.strings.StringCipher
import lib.strings.StringDecoder

object TabFinder {
    val instance: TabFinder
        get() = this

    init {
        StringCipher.decode(byteArrayOf(), 235)
    }

    /**
     * Assumes tabs and tabLayout are in the same order. It logs the type and returns null when no
     * item matches, and getTabAt also gives null for an index past the last tab.
     */
    fun findTabForType(tabLayout: TabLayout, tabs: List<PagerItem>, type: Int): TabLayout.Tab? {
        val index = tabs.indexOfFirst { it.type == type }
        if (index < 0) {
            AppLog.log(StringCipher.decode(byteArrayOf(), 116), StringDecoder.decode(byteArrayOf(), 158) + type)
            return null
        }

        return tabLayout.getTabAt(index)
    }

    fun findTabByType(type: String): AdTabs.TabItem? {

        // A missing session or empty slot adds null, which never matches, and the first match
        // wins.
        val tabs = ArrayList<AdTabs.TabItem?>().apply {
            add(ConfigHolder.session?.adTabs?.tab1)
            add(ConfigHolder.session?.adTabs?.tab2)
            add(ConfigHolder.session?.adTabs?.tab3)
            add(ConfigHolder.session?.adTabs?.tab4)
        }
        return tabs.firstOrNull { it?.type == type }
    }
}
