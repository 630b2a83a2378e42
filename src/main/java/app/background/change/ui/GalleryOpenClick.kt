/*
 * Records a tracking event on click, then opens a gallery dialog fragment on the activity's
 * fragment manager and subscribes to its result with NoOpConsumer.
 */
package app.background.change.ui

import android.view.View
import app.cache.util.CacheEventDispatcher.TrackingLogger
import app.util.text.codec.ByteStringDecoder
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import app.background.edit.BackgroundEditActivity

/**
 * The activity is used only for its supportFragmentManager.
 */
internal class GalleryOpenClick(private val fragment: BackgroundEditActivity) : Function1<View, Unit> {
    override fun invoke(View: View) {
        TrackingLogger.log(ByteStringDecoder.decode(byteArrayOf(), 186))
        val galleryDialog = GalleryDialogFragment.newInstance(ByteStringDecoder.decode(byteArrayOf(), 228))
        galleryDialog.showForResult(fragment.supportFragmentManager, ByteStringDecoder.decode(byteArrayOf(), 10)).subscribe(NoOpConsumer)
    }
}
