package app.ui.progress

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import oO0OOoOo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00.Oooo0O0.ooOOO

object ChildClickListener : ooOOO {
    // Clicks on item children are ignored.
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }
}
