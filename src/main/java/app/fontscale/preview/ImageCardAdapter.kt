/*
 * Shows ShareMessage items as image cards. onCreateViewHolder inflates item_image_card. bind sets
 * the title and summary text, hands the first tag to the image loader, then gives any callback a
 * lazily built ViewBundle.
 */
package app.fontscale.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BindingAdapter
import app.share.fontscale.feature.binding.ImageCardBinding
import app.imageloader.ImageLoaderImpl
import app.share.core.ui.message.payload.ShareMessage
import app.share.core.ui.message.payload.ViewBundle
import com.android.host.app.R

class ImageCardAdapter(val categoryId: String) : BindingAdapter<ShareMessage>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        return ImageCardViewHolder(inflater.inflate(R.layout.item_image_card, group, false))
    }

    inner class ImageCardViewHolder(view: View) : BindingViewHolder<ShareMessage, ImageCardBinding>(view) {
        /**
         * Lists image where the text card lists subtitle. Built once per holder on first access
         * and shared by all its later binds.
         */
        val lazyModel = lazy {
            ViewBundle(categoryId, view.rootView, arrayListOf<View>(
                (binding as ImageCardBinding).title,
                (binding as ImageCardBinding).image,
                (binding as ImageCardBinding).summary,
            ), arrayListOf())
        }
        override fun bind(message: ShareMessage) {
            (binding as ImageCardBinding).title.text = message.description
            (binding as ImageCardBinding).summary.text = message.summary
            val tags = message.tags
            // A null or empty tag list gives an empty string, so the loader still runs for this
            // image view; tags ["a", "b"] pass "a".
            val tag = if (tags.isNullOrEmpty()) "" else tags[0]
            ImageLoaderImpl.instance.loadWithSize((binding as ImageCardBinding).image, tag)
            message.callback?.accept(lazyModel.value)
        }
    }


}
