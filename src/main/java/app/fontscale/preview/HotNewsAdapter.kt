/*
 * Renders hot-news rows in a RecyclerView. Each holder fills a title, a summary and three image
 * slots from a ShareMessage, then passes the message's callback a ViewBundle that describes the
 * holder's views. The bundle is built on the holder's first bind and reused on every rebind, so it
 * points at the same views while their content changes.
 */
package app.fontscale.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.dctsrjo.zuctsbanana.R
import com.app.apiimpl.news.databinding.ItemHotNewsBinding
import app.imageloader.ImageLoaderImpl
import app.share.core.ui.message.payload.ShareMessage
import app.share.core.ui.message.payload.ViewBundle
import app.base.binding.BindingAdapter

class HotNewsAdapter(private val channelFrom: String) : BindingAdapter<ShareMessage>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        inflater.inflate(R.layout.mfv, parent, false).let { NewsViewHolder(it) }

    inner class NewsViewHolder(view: View) : BindingViewHolder<ShareMessage, ItemHotNewsBinding>(view) {

        /**
         * Built lazily and kept for the holder's life. It pairs channelFrom and the root view with
         * the title, summary and image views, plus an empty second list.
         */
        private val adBoxLazy = lazy {
            ViewBundle(channelFrom, view.rootView,
                arrayListOf(
                    binding.titleView,
                    binding.summaryView,
                    binding.imagesContainer,
                ), arrayListOf())
        }

        override fun bind(data: ShareMessage) {
            binding.titleView.text = data.description
            binding.summaryView.text = data.summary
            val images = data.tags
            // Null or empty tags hide the whole image row. Rows with tags must set it visible
            // again, because recycled holders may still have it hidden.
            if (images.isNullOrEmpty()) {
                binding.imagesContainer.visibility = View.GONE
            } else {
                binding.imagesContainer.visibility = View.VISIBLE
                ImageLoaderImpl.instance.loadWithSize(binding.image1, images[0])
                ImageLoaderImpl.instance.loadWithSize(binding.image2, images[1])
                ImageLoaderImpl.instance.loadWithSize(binding.image3, images[2])
            }
            data.callback?.accept(adBoxLazy.value)
        }
    }
}
