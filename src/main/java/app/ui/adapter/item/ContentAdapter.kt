/*
 * Adapter whose holders inflate item_content and expose all four slots of ContentBinding, so views
 * holds container, title, description and image.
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
import app.main.ui.feed.databinding.ContentBinding
import com.android.sample.app.R

class ContentAdapter(override val dataSource: ResultCallback<AdEntry<AdRequest>>) : BaseAdapter() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false: parent only supplies layout params, and RecyclerView attaches the
        // view itself.
        return ContentHolder(inflater.inflate(R.layout.item_content, parent, false))
    }

    /**
     * Inner, so each holder keeps a reference to the adapter that created it.
     */
    inner class ContentHolder(view: View) :
        BindingHolder<ContentBinding>(view) {
        override fun getImageView(): ImageView? {
            // The cast throws ClassCastException if binding is not a ContentBinding; the same
            // holds for each getter below.
            return (binding as ContentBinding).image
        }

        override fun getContainer(): ViewGroup {
            return (binding as ContentBinding).container
        }

        override fun getTitle(): TextView? {
            return (binding as ContentBinding).title
        }

        override fun getDescription(): TextView? {
            return (binding as ContentBinding).description
        }
    }
}
