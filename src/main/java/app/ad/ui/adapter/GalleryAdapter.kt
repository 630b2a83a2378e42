/*
 * Binds ImageInfo items into rows. Each bind shows the loading view and loads the item URL with
 * Glide, using rounded corners, and ImageLoadListener hides the loading view once the image is
 * ready. The selection marker shows only on the row whose adapter position equals
 * selectedPosition.
 */
package app.ad.ui.adapter

import android.widget.ImageView
import com.android.dctsrjo.zuctsbanana.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.api.model.ImageInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.ui.view.DecimalFormatter

class GalleryAdapter(dataList: MutableList<ImageInfo>) : BaseQuickAdapter<ImageInfo, BaseViewHolder>(R.layout.omb, dataList) {
    // 当前选中的位置
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: ImageInfo) { holder.getView<ImageView>(R.id.vhw).apply {
            holder.setVisible(R.id.lkd, true)
            //load image by Glide
            val transformation = RoundedCorners(DecimalFormatter.dpToPx(8f))
            val requestBuilder = Glide.with(this).load(item.url).apply(RequestOptions().transform(transformation))
            requestBuilder.listener(ImageLoadListener(holder)).into(this)
        }
        if (selectedPosition == holder.adapterPosition ) {
            // 选中状态
            holder.setVisible(R.id.vyq, true)
        } else {
            // 未选中状态
            holder.setVisible(R.id.vyq, false)
        }
    }
}
