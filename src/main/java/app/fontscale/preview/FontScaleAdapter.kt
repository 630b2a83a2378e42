/*
 * Binds ShareMessage items into rows inflated from the preview layout for a RecyclerView. Each
 * PreviewHolder2 attaches an ItemSelectListener, built from the holder and its adapter, to its
 * click area once. bind then hides every view for flagged items, or shows them all and fills in
 * text and images. It finishes by passing a per-holder ViewBundle to the item's optional callback.
 */
package app.fontscale.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BindingAdapter
import app.fragment2.databinding.PreviewBinding
import app.imageloader.ImageLoaderImpl
import app.share.core.ui.message.payload.ShareMessage
import app.share.core.ui.message.payload.ViewBundle
import app.string.StringDecoder
import com.android.app.main.R

/**
 * title becomes the label of every ViewBundle built by this adapter's holders.
 */
class FontScaleAdapter(
    val title: String
) : BindingAdapter<ShareMessage>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.preview, group, false)

        return itemView.let { PreviewHolder2(it) }
    }

    inner class PreviewHolder2(
        itemView: View
    ) : BindingViewHolder<ShareMessage, PreviewBinding>(itemView) {

        init {
            // Set once per holder rather than per bind, so the same listener serves every item
            // this recycled holder later shows.
            binding.clickArea.setOnClickListener(ItemSelectListener(this, this@FontScaleAdapter))
        }

        // Views of this row, handed to the item's callback on every bind
        val lazyItem = lazy {
            // Built on first access and then reused, so each callback gets the same bundle object;
            // divider and clickArea are in neither list.
            ViewBundle(
                label = title,
                anchor = itemView.rootView,
                primaryViews = binding.run {
                    arrayListOf(
                        descriptionText,
                        tagImage,
                        urlText,
                        channelImage,
                        actionButton
                    )
                },
                secondaryViews = binding.run {
                    arrayListOf(
                        optionalText
                    )
                }
            )
        }

        override fun bind(item: ShareMessage) {
            // Flagged rows hide all eight views and return early, so the item's callback is
            // skipped for them.
            if (item.flagged) {
                binding.run {
                    descriptionText.visibility = View.GONE
                    tagImage.visibility = View.GONE
                    divider.visibility = View.GONE
                    urlText.visibility = View.GONE
                    optionalText.visibility = View.GONE
                    channelImage.visibility = View.GONE
                    actionButton.visibility = View.GONE
                    clickArea.visibility = View.GONE
                }
                return
            }
            // Visibility is reset because holders are recycled, and one last bound to a flagged
            // item would otherwise stay hidden.
            binding.run {
                descriptionText.visibility = View.VISIBLE
                tagImage.visibility = View.VISIBLE
                divider.visibility = View.VISIBLE
                urlText.visibility = View.VISIBLE
                optionalText.visibility = View.VISIBLE
                channelImage.visibility = View.VISIBLE
                actionButton.visibility = View.VISIBLE
                clickArea.visibility = View.VISIBLE
            }
            run {
                // A null or empty description overrides the reset above and hides the text view
                // again.
                item.description.takeIf { !it.isNullOrEmpty() }?.let {
                    binding.descriptionText.visibility = View.VISIBLE
                    binding.descriptionText.text = it
                } ?: run {
                    binding.descriptionText.visibility = View.GONE
                }
            }
            run {
                // Only the first tag is used, and a null or empty list yields null, which reaches
                // the loader as an empty string.
                val tag = item.tags.takeIf { !it.isNullOrEmpty() }?.get(0)
                val imageLoader = ImageLoaderImpl.instance
                imageLoader.loadWithSize(view = binding.tagImage, url = tag.orEmpty())
            }
            run {
                // A null url falls back to a decoded default string.
                binding.urlText.text = item.url ?: StringDecoder.decode(byteArrayOf(), 47)
            }
            run {
                // enabled chooses which of two decoded strings labels the button.
                val tv = item.enabled.let {
                    if (it) {
                        StringDecoder.decode(byteArrayOf(), 52)
                    } else {
                        StringDecoder.decode(byteArrayOf(), 193)
                    }
                }
                binding.actionButton.text = tv
            }
            run {
                val history = ImageLoaderImpl.instance
                history.loadWithSize(view = binding.channelImage, url = item.channel.orEmpty())
            }
            // Runs only when the item has a callback.
            item.callback?.accept(lazyItem.value)
        }
    }
}
