/*
 * Binds each ThumbnailItem to an image cell with a label. The cell's background depends on the
 * mirrored flag, and the bitmap is loaded through ImageLoader, center-cropped and then given
 * rounded corners.
 */
package app.fenriza.ui.animation

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import app.base.core.di.component.holder.BaseAppComponents
import app.imageloader.core.ImageLoader
import app.imageloader.core.ImageRequest
import app.imageloader.core.options.BaseLoadOptions
import app.imageloader.core.options.LoadOptions
import app.imageloader.core.transform.bitmap.shape.CenterCropTransformation
import app.imageloader.core.transform.bitmap.shape.RoundedCornersTransformation
import app.fenriza.ui.model.ThumbnailItem
import com.android.dctsrjo.zuctsbanana.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import common.ui.display.metrics.DisplayUtils

class ThumbnailAdapter(list: MutableList<ThumbnailItem>) : BaseQuickAdapter<ThumbnailItem, BaseViewHolder>(R.layout.mr3, list) {
    init {
        oOOO00oo(R.id.ynk)
    }

    public override fun convert(holder: BaseViewHolder, item: ThumbnailItem) {
        val view: AppCompatImageView = holder.getView(R.id.ynk)

        // Both branches set a background, so a recycled view never carries the previous item's
        // background.
        if (item.mirrored) {
            view.setBackgroundResource(R.drawable.bj8)
        } else {
            view.setBackgroundResource(R.drawable.gmq)
        }
        val request: ImageRequest<Drawable> = ImageLoader.with(view).load(item.bitmap)
        val requestOptions: BaseLoadOptions<LoadOptions> = LoadOptions()
        val cornersKey: Any = RoundedCornersTransformation.KEY
        // 圆角半径 12dp
        val radius = DisplayUtils.dpToPx(BaseAppComponents.baseAppComponent.application(), 12)
        // The crop runs before the rounding, so the corners are cut from the already-cropped image
        // and the crop cannot trim them away.
        val transformations = arrayOf(
            CenterCropTransformation(),
            RoundedCornersTransformation(radius)
        )
        request
            .apply(requestOptions.transform(*transformations))
            .into(view)

        // The label is set on every bind, so a recycled holder always shows the current item's
        // text.
        holder.setText(R.id.i90, item.label)
    }
}
