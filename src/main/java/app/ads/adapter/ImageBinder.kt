/*
 * Binds each row to an ad. Every bind asks AdManager to show the ad for url inside the holder's
 * FrameLayout, tied to the loader's lifecycle, with AdStatusCallback receiving status updates.
 */
package app.ads.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ad.splash.AdManager
import com.drakeet.multitype.ItemViewBinder
import androidx.lifecycle.LifecycleOwner

class ImageBinder(val loader: LifecycleOwner, var url: String) : ItemViewBinder<Any, RecyclerView.ViewHolder>()
{
    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) = AdViewHolder.create(parent)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: Any
    ) {
        val viewHolder = holder as AdViewHolder
        // Binding an item that is not an AdItem throws ClassCastException.
        val item = item as AdItem
        AdManager.showAd(url, viewHolder.itemView as ViewGroup, loader, callback = AdStatusCallback)
    }
}
