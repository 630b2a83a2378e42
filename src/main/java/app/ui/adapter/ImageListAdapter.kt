/*
 * Binds a two-type MediaItem list that supports load-more. Type 0 shows an image loaded through
 * Glide with a cycling colour placeholder, and type 1 hosts an ad that is created once per item
 * and reattached on later binds. Image sizes come from each item, while ads get one lazily built
 * size spec derived from half the screen width.
 */
package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.android.dctsrjo.zuctsbanana.R
import app.ui.view.DecimalFormatter
import app.api.model.MediaItem
import com.app.core.data.player.ItemSizeSpec
import app.image.utils.ConfigRegistry
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.ads.loader.core.AdLoader
import app.ui.render.ViewFactory
import app.ui.host.HostFactory
import com.text.codec.core.impl.ByteStringDecoder
import com.bumptech.glide.RequestManager
import app.di.holder.DialogThemeConstants
import androidx.lifecycle.LifecycleOwner
import support.text.StringDecoder

class ImageListAdapter(val owner: LifecycleOwner) : BaseMultiItemQuickAdapter<MediaItem, BaseViewHolder>(),
    LoadMoreModule {

    /**
     * Placeholders are picked by adapter position, so these seven colours repeat every seventh
     * row.
     */
    val colors = listOf(
        R.color.v5y,
        R.color.r5x,
        R.color.uhu,
        R.color.syk,
        R.color.zta,
        R.color.upt,
        R.color.l36,
    )

    /**
     * Gives two columns: the screen width minus 30dp, halved. For example, a 1080px screen at 3x
     * density gives (1080 - 90) / 2 = 495.
     */
    val itemWidth = (DialogThemeConstants.screenWidth() - DecimalFormatter.dpToPx(30f)) / 2
    /**
     * Takes a 16:9 portrait height and scales it by 0.75, so 495 gives 495 * 16 / 9 * 0.75 = 660.
     */
    val itemHeight = (itemWidth * 16 / 9 * .75).toInt()

    /**
     * Built on the first ad bind and then shared by every ad row.
     */
    val lazyImageSpec: Lazy<ViewFactory> = lazy { ItemSizeSpec(itemWidth, itemHeight) }

    init {
        // These view type keys must match the MediaItem.type values handled in convert; any other
        // type binds nothing.
        addItemType(0, R.layout.c63)
        addItemType(1, R.layout.pfr)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: MediaItem,
    ) {

        ConfigRegistry.getStore().log(StringDecoder.decode(byteArrayOf(), 206) + holder.adapterPosition)
        ConfigRegistry.getStore().log(StringDecoder.decode(byteArrayOf(), 128) + item.type)

        when (item.type) {
            // image item
            0 -> {
                val position = holder.adapterPosition
                // The marker shows only at positions 0 to 3.
                if (position < 4) {
                    holder.setVisible(R.id.bsu, true)
                } else {
                    holder.setVisible(R.id.bsu, false)
                }
                holder.setText(R.id.bbz, "${item.title}")
                val ivImg = holder.getView<ShapeableImageView>(R.id.brr)

                val layoutParams = ivImg.layoutParams

                // Uses the item's own size rather than itemWidth and itemHeight, and the Glide
                // override below matches it so the loaded image fits the view.
                layoutParams.width = item.itemWidth
                layoutParams.height = item.itemHeight

                ivImg.layoutParams = layoutParams
                ivImg.visibility = View.VISIBLE


                val colorIdx = (position % colors.size)
                val request = (Glide.with(ivImg) as RequestManager)
                    .load(item.imgUrl)
                    .override(item.itemWidth, item.itemHeight)
                    .placeholder(colors[colorIdx])
                request
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(ivImg)
            }

            // video item
            1 -> {
                val playerContainer = HostFactory.create(holder.itemView as ViewGroup)
                val player = item.category
                // category holds the ad created on an earlier bind, so a rebound row reuses it
                // instead of sending another request.
                if (player == null) {
                    ConfigRegistry.getStore().log(StringDecoder.decode(byteArrayOf(), 129))
                    item.category = AdLoader.instance.createRequest(
                        ByteStringDecoder.decode(byteArrayOf(), 212),
                        playerContainer,
                        owner,
                        lazyImageSpec.value,
                        callback = ItemLogConsumer,
                    )
                } else {
                    ConfigRegistry.getStore().log(ByteStringDecoder.decode(byteArrayOf(), 106) + item.category)
                    // Reattaches the existing ad to the container just built for this holder.
                    player.onAdAttached(
                        playerContainer,
                        lazyImageSpec.value,
                    )
                }
            }
        }
    }
}
