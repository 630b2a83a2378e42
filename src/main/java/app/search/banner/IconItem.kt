/*
 * Supplies a popup whose content is one image from a resource id, wrapped in a FrameLayout, and
 * returns fixed placement values through the popup provider contract.
 */
package app.search.banner

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.overlay.api.PopupLayoutProvider

/**
 * 只显示一张图片的 Popup 项。
 *
 * @param imageResId 图片资源 id
 */
class IconItem(private val imageResId: Int) : PopupLayoutProvider {

    override fun createView(inflater: LayoutInflater): View {
        val context = inflater.context
        return FrameLayout(context).apply {
            addView(ImageView(context).apply {
                setImageResource(imageResId)
            })
        }
    }

    override fun getXOffset(): Int = 0

    override fun getYOffset(): Int = -20

    /**
     * Gravity and animation style match SearchBannerItem; only the offsets differ between the two
     * items.
     */
    override fun getGravity(): Int = 4

    override fun getAnimStyle(): Int = 48
}
