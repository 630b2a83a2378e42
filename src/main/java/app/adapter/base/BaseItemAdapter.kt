package app.adapter.base

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** The delegate of one item type of a multi-type list, binding an item through [convert]. */
abstract class BaseItemAdapter<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {
    abstract fun convert(holder: VH, item: T)

    override fun onBindViewHolder(holder: VH, item: T) = convert(holder, item)
}
