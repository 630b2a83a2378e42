/*
 * Feeds PagerItem pages to a ViewPager, returning each item's prebuilt fragment rather than
 * creating one. update replaces the whole list and notifies the pager.
 */
package app.ui.pager.adapter

import android.os.Parcelable

import app.ui.main.tabs.pager.links.PagerItem

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Behavior value 1 resumes only the currently visible fragment.
 */
class ItemPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, 1) {

    @JvmField
    val items: MutableList<PagerItem> = mutableListOf()

    override fun getCount(): Int {
        return items.size
    }

    fun update(newItems: List<PagerItem>?) {
        this.items.clear()
        if (!newItems.isNullOrEmpty()) {
            this.items.addAll(newItems)
        }
        notifyDataSetChanged()
    }

    // Always report the item as changed so every page is rebuilt on update
    override fun getItemPosition(item: Any): Int {
        return -2
    }

    /**
     * No page state is saved and restoreState ignores its input, so pages are not restored.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
    }

    override fun getItem(position: Int): Fragment = items[position].fragment!!
}
