/*
 * A Glide request listener that hides the holder's actionView once an image has loaded and leaves
 * Glide's default handling in place in both outcomes.
 */
package app.ads.adapter

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener internal constructor(private val viewHolder: AppInstallPopupScenes) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide apply its normal failure handling, and actionView stays
        // visible.
        return false
    }

    override fun onResourceReady(
        drawable: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // 加载完成，隐藏 actionView
        viewHolder.actionView.visibility = View.GONE
        // Returning false still lets Glide put the drawable into the target.
        return false
    }
}
