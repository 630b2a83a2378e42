package lib.recycler.adapter.core.list

import com.drakeet.multitype.MultiTypeAdapter

/** A multi-type list adapter whose items are replaced by a refresh or extended by the next page. */
class ItemListAdapter : MultiTypeAdapter() {
    @Suppress("NotifyDataSetChanged")
    fun refreshResults(list: List<Any>) {
        items = list
        notifyDataSetChanged()
    }

    fun appendResults(list: List<Any>) {
        val start = items.size
        items = items + list
        notifyItemRangeInserted(start, list.size)
    }
}
