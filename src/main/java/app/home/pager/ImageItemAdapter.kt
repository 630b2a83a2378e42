package app.home.pager

import com.android.dctsrjo.zuctsbanana.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.android.synthetic.main.bgh.view.aqp
import oO0OOoOo.OoooO.o0O0oo00.oOOO00oo

class ImageItemAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.bgh, null) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        item as UrlItem
        oOOO00oo.oO0OOoOo(holder.itemView.aqp)
            .Ooooo(item.url)
            .oOOo000o(0.33f)
            .oOOO00oo()
            .oooOO0o0(holder.itemView.aqp)
    }
}
