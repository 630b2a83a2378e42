package oOoOo0oo.ooOOO.o0oOOooO.o0O0oOoo.Oooo0O0

import com.drakeet.multitype.MultiTypeAdapter

/** A multi-type list adapter whose items are replaced by a refresh or extended by the next page. */
class ooOOO : MultiTypeAdapter() {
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
