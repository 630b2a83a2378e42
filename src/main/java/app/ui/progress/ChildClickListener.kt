/*
 * Shared click handler whose onItemClick accepts the adapter, view and position and performs no
 * action.
 */
package app.ui.progress

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

object ChildClickListener : OnItemClickListener {
    // Clicks on item children are ignored.
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }
}
