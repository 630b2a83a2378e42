/*
 * Shows ShareMessage items as text cards with a title, subtitle and summary. onCreateViewHolder
 * inflates item_card into a CardViewHolder. bind fills the three text views from the message. If
 * the message has a callback, bind passes it a ViewBundle tagged with the adapter's categoryId.
 */
package app.fontscale.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BindingAdapter
import app.share.fontscale.feature.binding.CardBinding
import app.share.core.ui.message.payload.ShareMessage
import app.share.core.ui.message.payload.ViewBundle
import com.android.host.app.R

class CardAdapter(val categoryId: String) : BindingAdapter<ShareMessage>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        return CardViewHolder(inflater.inflate(R.layout.item_card, group, false))
    }

    inner class CardViewHolder(view: View) : BindingViewHolder<ShareMessage, CardBinding>(view) {
        /**
         * Built on the first bind whose message has a callback. The same bundle is then reused by
         * every later bind of this recycled holder, whatever message it shows.
         */
        val lazyModel = lazy {
            ViewBundle(categoryId, view.rootView, arrayListOf<View>(
                (binding as CardBinding).title,
                (binding as CardBinding).subtitle,
                (binding as CardBinding).summary,
            ), arrayListOf())
        }

        override fun bind(message: ShareMessage) {
            (binding as CardBinding).title.text = message.description
            (binding as CardBinding).subtitle.text = message.subtitle
            (binding as CardBinding).summary.text = message.summary
            message.callback?.accept(lazyModel.value)
        }
    }
}
