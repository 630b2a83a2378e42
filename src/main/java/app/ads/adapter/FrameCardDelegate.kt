/*
 * Makes an empty full-width frame for each row and, on bind, gives it to AdManager as the
 * container for the ad with the current adId, shown at the size carried by the row's
 * SizeParcelable. All visible content of the row is placed by AdManager.
 */
package app.ads.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import ad.splash.AdManager
import app.ui.holder.ImageSize
import lib.image.ImageLoader

class FrameCardDelegate(
    val imageLoader: ImageLoader,
    var adId: String,
    layoutRes: Int
) : BaseItemAdapter() {

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val container = FrameLayout(parent.context)
        container.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Each container gets its own generated id, and with saving turned off its view state is
        // left out of instance-state save and restore.
        container.id = View.generateViewId()
        container.isSaveEnabled = false

        return FrameHolder(container)
    }

    /**
     * adId is read at bind time, so a new value takes effect for rows bound after it is set.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val frameHolder = holder as FrameHolder
        val sizeItem = data as SizeParcelable

        // 展示广告
        AdManager.showAd(
            adId,  //广告id
            frameHolder.itemView as ViewGroup, //广告容器
            imageLoader,
            ImageSize(sizeItem.width, sizeItem.height),  //展示图片尺寸
            AdStatusHandler //广告状态回调
        )

    }

}
