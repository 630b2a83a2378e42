/*
 * Binds ShareMessage items into inflated card rows. Each holder writes the description and summary
 * text, loads an icon from the item's first tag, and then passes a ViewBundle to the item's
 * callback. The bundle holds the adapter's title, the root view and the three bound views. It is
 * built once per holder and reused on every rebind.
 */
package app.fontscale.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BindingAdapter
import app.imageloader.ImageLoaderImpl
import app.share.core.ui.message.payload.ShareMessage
import app.share.core.ui.message.payload.ViewBundle
import app.main.feature.ui.databinding.CardItemBinding
import com.android.dctsrjo.zuctsbanana.R

class CardItemAdapter(private val title: String) : BindingAdapter<ShareMessage>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return CardHolder(inflater.inflate(R.layout.qah, parent, false))
    }

    inner class CardHolder(view: View) : BindingViewHolder<ShareMessage, CardItemBinding>(view) {

        /**
         * Built on first access during bind, when the binding's views already exist, so later
         * binds of this holder get the same instance.
         */
        private val bundle: ViewBundle by lazy {
            ViewBundle(title, view.rootView, arrayListOf((binding as CardItemBinding).descriptionText, (binding as CardItemBinding).summaryText, (binding as CardItemBinding).iconImage), ArrayList())
        }

        override fun bind(item: ShareMessage) {
            (binding as CardItemBinding).descriptionText.text = item.description
            (binding as CardItemBinding).summaryText.text = item.summary
            // A null list and an empty list both give an empty URL; tags ["a", "b"] load "a".
            val iconUrl = item.tags?.let { if (it.isEmpty()) "" else it[0] } ?: ""
            ImageLoaderImpl.instance.loadWithSize((binding as CardItemBinding).iconImage, iconUrl)
            // The callback runs after the views are filled, so the bundle's views already show
            // this item's data.
            item.callback?.accept(bundle)
        }
    }
}
