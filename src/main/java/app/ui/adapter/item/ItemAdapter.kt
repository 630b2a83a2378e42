/*
 * Adapter whose holders inflate item_footer through FooterBinding and expose all four slots,
 * giving views container, title, description and image in that order.
 */
package app.ui.adapter.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ad.view.info.AdEntry
import app.ad.observer.AdRequest
import app.binding.media.ResultCallback
import app.main.ui.feed.databinding.FooterBinding
import com.android.sample.app.R

class ItemAdapter(override val dataSource: ResultCallback<AdEntry<AdRequest>>) : BaseAdapter() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // With attachToRoot false, RecyclerView adds the view to its parent later; parent here is
        // used only for layout params.
        return ItemHolder(
            inflater.inflate(
                R.layout.item_footer,
                parent,
                false
            )
        )
    }

    /**
     * Differs from ContentAdapter's holder only in its layout and binding type.
     */
    inner class ItemHolder(view: View) : BindingHolder<FooterBinding>(view) {
        override fun getImageView(): ImageView? {
            // Each getter casts binding to FooterBinding and throws ClassCastException for any
            // other binding type.
            return (binding as FooterBinding).image
        }

        override fun getContainer(): ViewGroup {
            return (binding as FooterBinding).container
        }

        override fun getTitle(): TextView? {
            return (binding as FooterBinding).title
        }

        override fun getDescription(): TextView? {
            return (binding as FooterBinding).description
        }
    }
}
