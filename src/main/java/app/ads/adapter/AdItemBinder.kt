/*
 * Binds FaceInfo items into ImageItemHolder rows for a multitype RecyclerView adapter: the token
 * is loaded as a rounded image, and the label picks one of two drawables for the second image.
 */
package app.ads.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.face.model.FaceInfo
import app.ui.view.DecimalFormatter
import app.util.text.ByteArrayStringDecoder
import com.android.dctsrjo.zuctsbanana.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.ItemViewBinder

class AdItemBinder : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup)
            = ImageItemHolder(layoutInflater.inflate(R.layout.fv4, viewGroup, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts throw ClassCastException if this binder is registered for any other holder or
        // item type.
        val viewHolder = holder as ImageItemHolder
        val item = item as FaceInfo
        viewHolder.run {
            Glide.with(firstImage).load(item.token).apply(
                RequestOptions().transform(
                    RoundedCorners(DecimalFormatter.format(12f))
                )
            ).into(firstImage)

            // A label equal to the decoded string shows the td drawable, and any other label shows
            // no_.
            if (item.label == ByteArrayStringDecoder.decode(byteArrayOf(), 249)) {
                Glide.with(secondImage).load(R.drawable.td).into(secondImage)
            } else {
                Glide.with(secondImage).load(R.drawable.no_).into(secondImage)
            }
        }
    }
}
