/*
 * Keeps a row's two image views, found once by id; each !! throws at construction if its id is
 * missing.
 */
package app.ads.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.android.dctsrjo.zuctsbanana.R

class ImageItemHolder(view: View) : RecyclerView.ViewHolder(view) {

    val firstImage: ImageView = view.findViewById<ImageView>(R.id.hox)!!
    val secondImage: ImageView = view.findViewById<ImageView>(R.id.mqa)!!

}
