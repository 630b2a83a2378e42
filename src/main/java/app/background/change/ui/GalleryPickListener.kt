/*
 * Acts on a numeric choice emitted by WallpaperOptionDialog. Any value except -1 opens a gallery
 * dialog fragment on the observer's activity.
 */
package app.background.change.ui

import app.util.text.codec.ByteStringDecoder
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment

internal class GalleryPickListener(private val observer: GalleryResultObserver<*>) : Function1<Any, Unit> {
    override fun invoke(o: Any) {
        // If the value is not a Number, this cast throws ClassCastException.
        val from = (o as Number).toInt()
        if (from != -1) {
            GalleryDialogFragment.newInstance(ByteStringDecoder.decode(byteArrayOf(), 101))
                .showForResult(
                    observer.fragment.supportFragmentManager,
                    ByteStringDecoder.decode(byteArrayOf(), 134)
                )
                .subscribe(NoOpConsumer)
        }
    }
}
