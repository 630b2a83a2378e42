package app.ui.pager.adapter

import android.os.Parcelable

import app.ui.main.tabs.pager.links.PagerItem

import oOoOo0oo.Ooooo.o0o000O0.o00Oo0o0
import oOoOo0oo.Ooooo.o0o000O0.oO00oOOo

class ItemPagerAdapter(fm: oO00oOOo) : o00Oo0o0(fm, 1) {

    @JvmField
    val items: MutableList<PagerItem> = mutableListOf()

    override fun o0o000O0(): Int {
        return items.size
    }

    fun update(newItems: List<PagerItem>?) {
        this.items.clear()
        if (!newItems.isNullOrEmpty()) {
            this.items.addAll(newItems)
        }
        OoooO()
    }

    // Always report the item as changed so every page is rebuilt on update
    override fun oO0OOoOo(item: Any): Int {
        return -2
    }

    override fun oO0o0OO0(): Parcelable? {
        return null
    }

    override fun o0OOoo0O(state: Parcelable?, loader: ClassLoader?) {
    }
}
