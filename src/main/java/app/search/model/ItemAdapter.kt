/*
 * Binds Suggestion items into inflated row views and forwards a tap on a row's container to the
 * supplied callback. The adapter creates ItemViewHolder instances, and both its own bind entry and
 * the holder's bind route through bindSuggestion. That method stores the item on the binding and
 * registers the holder as the container's click listener. onClick later reads the item back from
 * that binding.
 */
package app.search.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.adapter.BaseItemAdapter
import app.main.ui.page.databinding.AnimFragmentBinding
import app.binding.media.ResultCallback
import app.core.ui.kit.base.list.BaseHolder

class ItemAdapter(val callback: ResultCallback<Suggestion>) : BaseItemAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        ItemViewHolder(AnimFragmentBinding.inflate(inflater, parent, false, null))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        (holder as ItemViewHolder).adapterPosition
        // The cast on the previous line smart-casts holder, so bindSuggestion resolves here; a
        // holder of another type throws ClassCastException.
        holder.bindSuggestion(item as Suggestion)
    }

    inner class ItemViewHolder(binding: AnimFragmentBinding) :
        BaseHolder(binding), View.OnClickListener {

        override fun bind(item: Any, position: Int) {
            bindSuggestion(item as Suggestion)
        }

        override fun onClick(v: View) {
            // Returns without calling back if no suggestion has been bound yet, so a click before
            // binding does nothing.
            val item: Suggestion = (binding as AnimFragmentBinding).suggestion ?: return
            callback.accept(item)
        }

        fun bindSuggestion(item: Suggestion) {
            (binding as AnimFragmentBinding).suggestion = item
            (binding as AnimFragmentBinding).container.setOnClickListener(this)
            (binding as AnimFragmentBinding).executePendingBindings()
        }
    }
}
