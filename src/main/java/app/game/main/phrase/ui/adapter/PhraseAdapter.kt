/*
 * Binds each Slot's tag as the text of a centred text cell. A tap passes the cell, its adapter
 * position and its item to the one optional listener. TitleAdapter also builds its cells through
 * the companion's createHolder, so both grids share the same cell look.
 */
package app.game.main.phrase.ui.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.state.Slot

/** The answers to pick from: one cell each, which tells its listener when it is tapped. */
class PhraseAdapter(var items: List<Slot>) : RecyclerView.Adapter<PhraseAdapter.ViewHolder>() {

    /**
     * The listener is set after construction; while it is null, taps are dropped.
     */
    var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: android.view.View, position: Int, item: Slot?)
    }

    /** A cell of the game: its text. */
    class ViewHolder(val icon: TextView) : RecyclerView.ViewHolder(icon)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createHolder(parent)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.icon.text = item.tag
        // The item is captured when the cell is bound, but the position is read when it is tapped,
        // so it follows later moves. The position is RecyclerView.NO_POSITION if the holder has
        // left the adapter.
        holder.icon.setOnClickListener { listener?.onItemClick(it, holder.bindingAdapterPosition, item) }
    }

    companion object {
        fun createHolder(parent: ViewGroup) = ViewHolder(TextView(parent.context).apply {
            gravity = Gravity.CENTER
            // This is 48 dp converted to pixels, truncated by toInt: at density 2.0 it gives 96
            // px, and at 2.625 it gives 126 px.
            minHeight = (48 * resources.displayMetrics.density).toInt()
            textSize = 20f
        })
    }
}
