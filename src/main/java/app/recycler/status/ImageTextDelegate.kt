/*
 * Renders an AppEntry as a row built from an inflated layout, showing the entry's icon in an image
 * and its path in a text. The holder looks up both views once, so each bind only assigns values.
 */
package app.recycler.status

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.data.items.AppEntry

import com.android.dctsrjo.zuctsbanana.R

import app.base.adapter.BaseItemAdapter

class ImageTextDelegate: BaseItemAdapter() {

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = layoutInflater.inflate(R.layout.od_, parent, false)
        return ImageTextViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val h = holder as ImageTextViewHolder
        // Every item routed to this delegate must be an AppEntry, or the cast throws a
        // ClassCastException.
        val entry = item as AppEntry
        h.imageView.setImageDrawable(entry.icon)
        h.textView.text = entry.path
    }

    inner class ImageTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.xug)
        val textView: TextView = itemView.findViewById(R.id.dfs)
    }
}
