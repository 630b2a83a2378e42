package app.game.main.phrase.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.state.Item

/** The grid of a level: the text of each of its cells, empty where there is none. */
class TitleAdapter(var items: List<Item>) : RecyclerView.Adapter<PhraseAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PhraseAdapter.createHolder(parent)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PhraseAdapter.ViewHolder, position: Int) {
        holder.icon.text = items[position].title
    }
}
