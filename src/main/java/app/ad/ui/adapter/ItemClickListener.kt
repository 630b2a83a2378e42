/*
 * Marks the clicked row as selected, redraws all rows, then passes the clicked group to any
 * listener.
 */
package app.ad.ui.adapter

import android.view.View
import app.ad.ui.model.ItemGroup

class ItemClickListener(
    val adapter: GroupAdapter,
    val holder: GroupAdapter.ItemViewHolder,
    val item: ItemGroup
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.selectedIndex = holder.adapterPosition
        adapter.notifyDataSetChanged()
        adapter.listener?.onGroupSelected(item)
    }
}
