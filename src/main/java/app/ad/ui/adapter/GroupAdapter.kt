/*
 * Binds one RecyclerView row per ItemGroup and marks the row at selectedIndex with an arrow icon.
 * Each bound row shows the group name with its item count, a second line of text, and the first
 * item's image loaded by Glide. Empty groups only get their thumbnail cleared. Clicks go to an
 * ItemClickListener built from this adapter, the holder and the group.
 */
package app.ad.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ad.ui.model.ItemGroup
import com.android.dctsrjo.zuctsbanana.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.util.text.crypt.codec.StringDecoder
import support.strings.StringCodec

class GroupAdapter(var context: Context, var groups: List<ItemGroup>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Starts at 0, so the first group is marked first; assigning it does not rebind rows by
     * itself.
     */
    var selectedIndex = 0
    var listener: OnGroupClickListener? = null

    override fun getItemCount(): Int {
        return groups.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = inflater.inflate(R.layout.gdi, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        // The cast holds because onCreateViewHolder only returns ItemViewHolder.
        val viewHolder = holder as ItemViewHolder

        val material = groups[index]
        val listItem = material.items

        if (selectedIndex == index) {
            viewHolder.arrowIcon.setVisibility(View.VISIBLE)
        } else {
            viewHolder.arrowIcon.setVisibility(View.GONE)
        }

        // For an empty group the title and count text are not set here, so the holder keeps
        // whatever it showed before.
        if (listItem.isNotEmpty()) {
            // For a group named A with 3 items this gives A, then the decoded text, then 3).
            viewHolder.titleText.text = material.name + StringCodec.decode(
                ByteArray(0),
                242
            ) + listItem.size + ")"

            val countViewText: TextView = viewHolder.countText

            var countText: String?
            if (index == 0) {
                countText = StringDecoder.decode(ByteArray(0), 110)
            } else {
                val materialName = material.name
                // With imageUrl x/A/1.jpg and name A, split gives x/ and /1.jpg, so the text
                // becomes x/A; if the name is absent, the whole URL is followed by the name.
                countText = """${listItem[0].imageUrl?.split(materialName)?.get(0) ?: ""}$materialName"""
            }
            countViewText.text = countText

            Glide.with(context).load((listItem[0].imageUrl))
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                ).into(viewHolder.thumbnail)
        } else {
            viewHolder.thumbnail.setImageBitmap(null)
        }

        // A new listener is created on every bind, so it always refers to the group currently in
        // this holder.
        viewHolder.itemView.setOnClickListener(ItemClickListener(this, viewHolder, material))
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes holder creation throw if the layout lacks one of these ids.
         */
        var thumbnail: ImageView = itemView.findViewById<ImageView>(R.id.es3)!!
        var arrowIcon: ImageView = itemView.findViewById<ImageView>(R.id.qbc)!!
        var titleText: TextView = itemView.findViewById<TextView>(R.id.ppy)!!
        var countText: TextView = itemView.findViewById<TextView>(R.id.atc)!!
    }

    interface OnGroupClickListener {
        fun onGroupSelected(entity: ItemGroup)

        fun onSelectionCleared()
    }
}
