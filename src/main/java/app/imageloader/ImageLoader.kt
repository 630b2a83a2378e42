/*
 * Declares the two image-loading calls, each taking a view, a source, four integers and returning
 * a Boolean.
 */
package app.imageloader

import android.widget.ImageView

interface ImageLoader {
    fun load(view: ImageView, url: Any, localMode: Int, port: Int, resIdError: Int, resIdPlaceholder: Int): Boolean
    fun loadFallback(view: ImageView, url: Any, reqWidth: Int, reqHeight: Int, placeholderResId: Int, fallbackResId: Int): Boolean
}
