/*
 * Holds the card row's views, found by id once when the holder is built so each bind can reuse
 * them instead of searching again.
 */
package app.ads.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.android.dctsrjo.zuctsbanana.R

class CardItemHolder(view: View) : RecyclerView.ViewHolder(view) {

    val cardView: CardView = view.findViewById(R.id.w6t)
    val imageView: ImageView = view.findViewById(R.id.brr)

    init {
        // 该图标只查找，不保存
        val iconView: ImageView = view.findViewById(R.id.y7m)
    }

    /**
     * Properties and the init block run in the order they are written, so these lookups happen
     * after the icon lookup.
     */
    val titleView: TextView = view.findViewById(R.id.k2f)
    val subtitleView: TextView = view.findViewById(R.id.t0p)
    val descriptionView: TextView = view.findViewById(R.id.t7x)
    val actionView: TextView = view.findViewById(R.id.u9f)

}
