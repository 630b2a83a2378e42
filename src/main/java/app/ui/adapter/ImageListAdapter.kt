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
import com.image.loader.ImageLoader
import com.image.loader.load.resource.drawable.DrawableTransitions
import com.player.core.video.api.PlayerFactory
import com.player.core.video.api.config.SizeSpec
import com.player.core.video.api.view.PlayerViews
import com.text.codec.core.impl.ByteStringDecoder
import com.toolkit.android.common.ui.image.ImageRequests
import com.toolkit.android.common.ui.image.ImageTransitions
import com.toolkit.android.common.ui.screen.DialogThemeConstants
import support.lifecycle.Owner
import support.text.StringDecoder

class ImageListAdapter(val owner: Owner) : BaseMultiItemQuickAdapter<MediaItem, BaseViewHolder>(),
    LoadMoreModule {

    val colors = listOf(
        R.color.v5y,
        R.color.r5x,
        R.color.uhu,
        R.color.syk,
        R.color.zta,
        R.color.upt,
        R.color.l36,
    )

    val itemWidth = (DialogThemeConstants.screenWidth() - DecimalFormatter.dpToPx(30f)) / 2
    val itemHeight = (itemWidth * 16 / 9 * .75).toInt()

    val lazyImageSpec: Lazy<SizeSpec> = lazy { ItemSizeSpec(itemWidth, itemHeight) }

    init {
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
                if (position < 4) {
                    holder.setVisible(R.id.bsu, true)
                } else {
                    holder.setVisible(R.id.bsu, false)
                }
                holder.setText(R.id.bbz, "${item.label()}")
                val ivImg = holder.getView<ShapeableImageView>(R.id.brr)

                val layoutParams = ivImg.layoutParams

                layoutParams.width = item.itemWidth
                layoutParams.height = item.itemHeight

                ivImg.layoutParams = layoutParams
                ivImg.visibility = View.VISIBLE


                val colorIdx = (position % colors.size)
                val request = (ImageLoader.with(ivImg) as ImageRequests)
                    .load(item.coverUrl())
                    .override(item.itemWidth, item.itemHeight)
                    .placeholder(colors[colorIdx])
                request
                    .transition(DrawableTransitions.create(ImageTransitions.DEFAULT))
                    .into(ivImg)
            }

            // video item
            1 -> {
                val playerContainer = PlayerViews.wrap(holder.itemView as ViewGroup)
                val player = item.player
                if (player == null) {
                    ConfigRegistry.getStore().log(StringDecoder.decode(byteArrayOf(), 129))
                    item.player = PlayerFactory.getInstance().create(
                        ByteStringDecoder.decode(byteArrayOf(), 212),
                        playerContainer,
                        owner,
                        lazyImageSpec.value,
                        onEvent = ItemLogConsumer,
                    )
                } else {
                    ConfigRegistry.getStore().log(ByteStringDecoder.decode(byteArrayOf(), 106) + item.player)
                    player.attach(
                        playerContainer,
                        lazyImageSpec.value,
                    )
                }
            }
        }
    }
}
