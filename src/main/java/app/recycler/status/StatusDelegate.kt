/*
 * Renders each Step as a row showing its name and, depending on its numeric state, either an icon
 * or a progress bar. The holder looks up its views once, so each bind only sets text and toggles
 * visibility.
 */
package app.recycler.status

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.data.items.Step

import com.android.dctsrjo.zuctsbanana.R

import app.base.adapter.BaseItemAdapter

class StatusDelegate: BaseItemAdapter() {


    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = layoutInflater.inflate(R.layout.c02, parent, false)
        return StatusViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val h = holder as StatusViewHolder
        // Every item routed here must be a Step, or the cast throws.
        val step = item as Step
        h.titleView.text = step.name

        // Only state 3 shows the icon; every other state shows the progress bar
        when(step.state) {
            3 -> {
                // Both views are set on every bind because recycled holders keep whatever
                // visibility the previous item left.
                h.iconView.visibility = View.VISIBLE
                h.progressBar.visibility = View.GONE
            }
            // For example, a step in state 1 or 2 gets the icon GONE and the bar VISIBLE.
            2 -> {
                h.iconView.visibility = View.GONE
                h.progressBar.visibility = View.VISIBLE
            }
            else -> {
                h.iconView.visibility = View.GONE
                h.progressBar.visibility = View.VISIBLE
            }
        }
    }

    inner class StatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.dxg)
        val iconView: ImageView = itemView.findViewById(R.id.koi)
        val progressBar: ProgressBar = itemView.findViewById(R.id.wq0)
    }
}
