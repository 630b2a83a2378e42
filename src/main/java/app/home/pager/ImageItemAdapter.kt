/*
 * Binds each list item to one image view by loading its URL with Glide, using a thumbnail at a
 * third of full size and a center crop.
 */
package app.home.pager

import android.widget.ImageView
import com.android.dctsrjo.zuctsbanana.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImageItemAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.bgh, null) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Each item must be a UrlItem; any other type throws ClassCastException here.
        item as UrlItem
        Glide.with(holder.getView<ImageView>(R.id.aqp))
            .load(item.url)
            .thumbnail(0.33f)
            .centerCrop()
            .into(holder.getView<ImageView>(R.id.aqp))
    }
}
