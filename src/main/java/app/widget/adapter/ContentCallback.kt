package app.widget.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import linkdata.model.LinkKey

/** The delegate of the feed's ad frame items ([LinkKey]) in a multi-type list, binding an item through [bind]. */
abstract class ContentCallback : ItemViewBinder<LinkKey, RecyclerView.ViewHolder>() {
    abstract fun bind(holder: RecyclerView.ViewHolder, item: Any)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: LinkKey) = bind(holder, item)
}
