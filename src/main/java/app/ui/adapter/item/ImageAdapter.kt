/*
 * Adapter whose holders inflate item_header through HeaderBinding and expose its container, title
 * and image.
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
import app.main.ui.feed.databinding.HeaderBinding
import com.android.sample.app.R

class ImageAdapter(override val dataSource: ResultCallback<AdEntry<AdRequest>>) : BaseAdapter() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Same inflation as the other adapters: parent gives layout params only, and RecyclerView
        // does the attaching.
        return ImageHolder(
            inflater.inflate(
                R.layout.item_header,
                parent, false
            )
        )
    }

    /**
     * There is no description override, so views holds three entries: container, title, image.
     */
    inner class ImageHolder(view: View) : BindingHolder<HeaderBinding>(view) {
        override fun getImageView(): ImageView? {
            // The cast throws ClassCastException if binding is not a HeaderBinding.
            return (binding as HeaderBinding).image
        }

        override fun getContainer(): ViewGroup {
            return (binding as HeaderBinding).container
        }

        override fun getTitle(): TextView? {
            return (binding as HeaderBinding).title
        }
    }
}
