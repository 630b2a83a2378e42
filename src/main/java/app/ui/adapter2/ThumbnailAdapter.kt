/*
 * Shows the first value of each StringPair as an image in a square cell about half the screen
 * wide, and has Glide decode the image at that same size.
 */
package app.ui.adapter2

import android.widget.ImageView

import app.face.model.StringPair
import com.bumptech.glide.Glide
import app.di.holder.DialogThemeConstants
import app.ui.view.DecimalFormatter

import com.android.dctsrjo.zuctsbanana.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ThumbnailAdapter :
    BaseQuickAdapter<StringPair, BaseViewHolder>(R.layout.dn3) {


    /**
     * For example, screenWidth() 1080 and dp(5.0f) 15 give (1080 - 15) / 2 = 532, and itemHeight
     * copies this value so the cells are square.
     */
    private var itemWidth: Int = (DialogThemeConstants.screenWidth() - DecimalFormatter.dp(5.0f)) / 2
    private var itemHeight: Int = itemWidth

    override fun convert(holder: BaseViewHolder, item: StringPair) {
        val imageView = holder.getView<ImageView>(R.id.dg7)
        val lp = imageView.layoutParams
        lp.width = itemWidth
        lp.height = itemHeight
        imageView.layoutParams = lp
        Glide.with(imageView)
            .load(item.first)
            .override(itemWidth, itemHeight)
            .into(imageView)
    }
}
