/*
 * Inflates a card row and fills it from an ImageItemHolderData item: three text fields, an action
 * label that is always made visible, an image box sized to the item, and an image loaded by the
 * item's token into that box. Clicks on the card go through a debounce wrapper to an
 * ItemClickHandler built from this delegate, the holder and the item.
 */
package app.ads.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.dctsrjo.zuctsbanana.R

class CardDelegate(val listener: ItemClickListener) : BaseItemAdapter() {

    interface ItemClickListener {
        fun onItemClick(view: View, itemPosition: Int, token: String)
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // 创建卡片
        val view = inflater.inflate(R.layout.pf4, parent, false)
        return CardItemHolder(view)
    }

    /**
     * Both casts throw ClassCastException if this delegate is given a holder or item of another
     * type.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val cardHolder = holder as CardItemHolder
        val itemData = data as ImageItemHolderData

        ViewClicks.debounceClicks(
            cardHolder.cardView,
            ItemClickHandler(this, cardHolder, itemData)
        )

        // 卡片内容绑定
        cardHolder.titleView.text = itemData.title
        cardHolder.subtitleView.text = itemData.subtitle
        cardHolder.descriptionView.text = itemData.description
        cardHolder.actionView.visibility = (View.VISIBLE)

        // 图片尺寸设置
        val layoutParams = cardHolder.imageView.layoutParams
        // The width and height go onto the image's existing layout params, and assigning the
        // params back makes the view lay out again at the new size.
        layoutParams.width = itemData.width
        layoutParams.height = itemData.height
        cardHolder.imageView.layoutParams = layoutParams

        // 图片加载
        AdManagerLoader.load(cardHolder.imageView)
            .loadSize(itemData.token)
            .size(itemData.width, itemData.height)
            .prepare()
            .listener(ImageLoadListener(cardHolder))
            .into(cardHolder.imageView)

    }

}
