/*
 * Fills RecyclerView rows with ad content held in FrameLayout hosts. Each holder wraps its own
 * FrameLayout in a host from HostFactory. On bind, an item with no source gets one from AdLoader,
 * using an AdRequest built from the item's name, the lifecycle owner and its first and second
 * values. The source is then stored on the LinkKey, so it stays with the item rather than the
 * holder.
 */
package app.fontscale.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.media.ResultCallback
import app.ui.host.HostFactory
import app.ads.loader.core.AdLoader
import ad.view.info.AdEntry
import app.ad.observer.AdRequest
import linkdata.model.LinkKey
import app.widget.adapter.ContentCallback
import com.android.dctsrjo.zuctsbanana.R
import androidx.lifecycle.LifecycleOwner
import support.text.StringDecoder

class FrameItemAdapter(
    private val scope: LifecycleOwner,
    private val factory: ResultCallback<AdEntry<AdRequest>>
) : ContentCallback() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 235)
        }
    }
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The frame fills the parent's width and wraps its content's height, and every row's frame
        // gets the same id.
        return FrameHolder(FrameLayout(parent.context).apply {
            id = R.id.pbh
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        })
    }

    // The source is resolved on the first bind and reused for later binds.
    override fun bind(holder: RecyclerView.ViewHolder, item: Any) {
        // These casts throw ClassCastException if the adapter is given any other holder or item
        // type.
        holder as FrameHolder
        item as LinkKey
        // An existing source needs first and second to be non-null, or the !! throws. The elvis
        // branch also runs whenever onAdClicked itself returns null.
        item.source?.onAdClicked(holder.content, item.first!!, item.second!!) ?:
            run {
                AdRequest(item.name, scope, item.first).apply {
                    parent = item.second
                }.let {
                    item.source = AdLoader.instance.resolve(it,
                        holder.content, factory)
                }
            }
    }

    class FrameHolder(view: View) : RecyclerView.ViewHolder(view) {
        val layout = view as FrameLayout
        /**
         * Created once, when the holder is constructed, so the same host is reused each time this
         * holder is bound.
         */
        val content = HostFactory.create(layout)
    }
}
