/*
 * Loads an image model into an ImageView through Glide, with two entry points that differ only in
 * scaling: load crops the image to fill the view, and loadFallback fits it inside the view. Both
 * pass a block to loadInto, which builds the request, lets the block set the size and the
 * placeholder and error images, turns off animation and then starts the load. Both return true
 * once the request is handed off, not when the image arrives.
 */
package app.core.image.loader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.Glide
import com.android.dctsrjo.zuctsbanana.R

class ImageLoader : app.imageloader.ImageLoader {
    override fun load(
        view: ImageView,
        model: Any,
        targetWidthPx: Int,
        targetHeightPx: Int,
        placeholderRes: Int,
        fallbackRes: Int
    ): Boolean {
        loadInto(view, model) { builder, _ ->
            applyOptions(builder, targetWidthPx, targetHeightPx, placeholderRes, fallbackRes)
            builder.centerCrop()
        }
        return true
    }

    override fun loadFallback(
        view: ImageView,
        model: Any,
        targetWidthPx: Int,
        targetHeightPx: Int,
        placeholderRes: Int,
        fallbackRes: Int
    ): Boolean {
        loadInto(view, model) { builder, _ ->
            applyOptions(builder, targetWidthPx, targetHeightPx, placeholderRes, fallbackRes)
            builder.fitCenter()
        }
        return true
    }

    /**
     * The block runs before dontAnimate and into, so everything it sets is already on the request
     * when into starts the load.
     */
    fun loadInto(
        view: ImageView,
        model: Any,
        configure: (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit
    ) {
        val mainReq = Glide.with(view.context).load(model)

        // The same request is handed to the configuration block in both positions
        configure(mainReq, mainReq)

        mainReq.dontAnimate()

        mainReq.into(view)
    }

    private fun applyOptions(
        builder: RequestBuilder<Drawable>,
        targetWidthPx: Int,
        targetHeightPx: Int,
        placeholderRes: Int,
        fallbackRes: Int
    ) {
        // The size is overridden only when both sides are positive; for example, a width of 200
        // with a height of 0 leaves Glide to size the image from the view.
        if (targetWidthPx > 0 && targetHeightPx > 0) {
            builder.override(targetWidthPx, targetHeightPx)
        }
        // A resource id of 0 means "use the default image"
        if (placeholderRes != 0) {
            builder.placeholder(placeholderRes)
        } else {
            builder.placeholder(R.mipmap.kdt)
        }
        if (fallbackRes != 0) {
            builder.error(fallbackRes)
        } else {
            builder.error(R.mipmap.kdt)
        }
    }
}
