/*
 * Binds each FaceInfo to a card with three text fields and an image sized to the item's own width
 * and height. The u9f view is made visible on every bind and stays shown until ImageLoadListener
 * hides it once Glide delivers the image.
 */
package app.ui.adapter2

import android.widget.ImageView

import app.face.model.FaceInfo
import com.bumptech.glide.Glide

import com.android.dctsrjo.zuctsbanana.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CardAdapter(list: MutableList<FaceInfo>) :
    BaseQuickAdapter<FaceInfo, BaseViewHolder>(R.layout.pf4, list) {

    init {
        // Registers w6t so its taps reach the adapter's child click listener.
        addChildClickViewIds(R.id.w6t)
    }

    override fun convert(holder: BaseViewHolder, item: FaceInfo) {
        holder.setText(R.id.k2f, item.model)
        holder.setText(R.id.t0p, item.version)
        holder.setText(R.id.t7x, item.label)
        holder.setVisible(R.id.u9f, true)
        val imageView = holder.getView<ImageView>(R.id.brr)
        val lp = imageView.layoutParams
        lp.width = item.width
        lp.height = item.height
        imageView.layoutParams = lp
        Glide.with(imageView)
            .load(item.token)
            .override(item.width, item.height)
            .dontAnimate()
            .listener(ImageLoadListener(holder))
            .into(imageView)
    }

}
