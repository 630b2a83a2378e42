/*
 * Forwards image-load calls to the ImageLoader held in the inherited value slot, and returns false
 * when that slot is empty. The shared instance is built lazily on first access and starts out
 * holding an app.core.image.loader.ImageLoader, so calls made through instance reach that
 * delegate.
 */
package app.imageloader

import android.widget.ImageView
import app.core.model.GenericHolder
import app.security.strings.StringCipher
import lib.strings.StringDecoder

class ImageLoaderImpl : GenericHolder<ImageLoader>(), ImageLoader {
    override fun load(view: ImageView, url: Any, width: Int, height: Int, placeholderResId: Int, errorResId: Int): Boolean {
        // A null delegate turns the whole call into false, so callers cannot tell an empty slot
        // from a refused load.
        return currentLoader()?.load(view, url, width, height, placeholderResId, errorResId) ?: false
    }
    override fun loadFallback(view: ImageView, url: Any, width: Int, height: Int, placeholderResId: Int, errorResId: Int): Boolean = currentLoader()?.loadFallback(view, url, width, height, placeholderResId, errorResId) ?: false
    // Uses the same value for width and height.
    fun loadWithSize(view: ImageView, url: Any, size: Int = 0, placeholderResId: Int = 0, errorResId: Int = 0): Boolean = load(view, url, size, size, placeholderResId, errorResId)
    // Uses the same value for width and height.
    fun loadFallbackWithSize(view: ImageView, url: Any, size: Int = 0, placeholderResId: Int = 0, errorResId: Int = 0): Boolean = loadFallback(view, url, size, size, placeholderResId, errorResId)
    /**
     * Returns the held delegate, and logs an info line through ImageLoaderTag when there is none
     * before returning null.
     */
    private fun currentLoader(): ImageLoader? = value.also { if (it == null) ImageLoaderTag.info(StringCipher.decode(byteArrayOf(), 119), StringDecoder.decode(byteArrayOf(), 203)) }
    companion object {
        init {
            // Decoded for its side effect only; the result is unused.
            StringDecoder.decode(byteArrayOf(), 81)
        }
        /**
         * The lazy block runs once, on the first read of instance, and sets the delegate before
         * anyone can call load.
         */
        val lazyInstance = lazy { ImageLoaderImpl().apply { value = app.core.image.loader.ImageLoader() } }
        val instance: ImageLoaderImpl get() = lazyInstance.value
    }
}
