/*
 * Image view that loads its picture from a URL once it is laid out, sizing the request from its
 * own bounds. setImageUrl arms a new load, and onLayout starts it at most once per URL.
 */
package app.ad.view

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.widget.AppCompatImageView
import app.base.text.codec.core.StringCipher
import app.imageloader.ImageLoaderImpl
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

class AdImageView(context: Context) : AppCompatImageView(context) {
    @JvmField
    var imageUrl: String = ""
    @JvmField
    var loadStarted = AtomicBoolean(false)

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 148)
        }
    }

    public fun setImageUrl(url: String) {
        if (url != imageUrl) {
            imageUrl = url
            loadStarted.set(false)
            requestLayout()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val width = right - left
        val height = bottom - top

        // compareAndSet lets repeated layout passes start just one load for the current URL.
        if (imageUrl.isNotEmpty() && loadStarted.compareAndSet(false, true)) {
            if (width <= 0 && height <= 0) {
                // No size yet: request the image at 360x640 dp.
                val v = (360 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                // With density 2, 360 and 640 dp round to 720x1280 px, since 720.5 truncates to
                // 720.
                val h = (640 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                ImageLoaderImpl.instance
                    .load(this, imageUrl, v, h, 0, 0)
            } else {
                // Requests a square of the larger side; for example, 300x200 px asks for 300x300.
                ImageLoaderImpl.instance
                    .load(this, imageUrl, max(width, height), max(width, height), 0, 0)
            }
        }
    }
}
