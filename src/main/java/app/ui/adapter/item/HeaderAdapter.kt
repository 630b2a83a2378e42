/*
 * Adapter whose holders inflate item_container and supply only a container, so views holds that
 * single view while title, description and image keep the base defaults of null.
 */
package app.ui.adapter.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ad.view.info.AdEntry
import app.ad.observer.AdRequest
import app.binding.media.ResultCallback
import app.main.ui.feed.databinding.ContainerBinding
import com.android.sample.app.R

class HeaderAdapter(override val dataSource: ResultCallback<AdEntry<AdRequest>>) : BaseAdapter() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return HeaderHolder(inflater.inflate(R.layout.item_container, parent, false))
    }

    inner class HeaderHolder(view: View) :
        BindingHolder<ContainerBinding>(view) {
        /**
         * The return type is a non-null ViewGroup, which narrows the nullable base type.
         */
        override fun getContainer(): ViewGroup {
            return (binding as ContainerBinding).container
        }
    }
}
