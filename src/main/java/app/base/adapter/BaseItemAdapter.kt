package app.base.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** The delegate of one item type of a multi-type list: it makes the row and binds an item to it. */
abstract class BaseItemAdapter : ItemViewBinder<Any, RecyclerView.ViewHolder>()
