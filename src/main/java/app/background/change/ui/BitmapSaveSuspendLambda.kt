/*
 * Renders the sticker canvas into a bitmap and saves it to the gallery. On success it switches the
 * edit screen to its saved state, with an ad and a toast. A failed save only shows a different
 * toast.
 */
package app.background.change.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Toast
import app.ad.display.showAd
import app.image.utils.ImageUtils
import app.base.text.codec.impl.StringCodec
import app.core.platform.di.component.holder.baseAppComponent
import app.ui.animation.TintedItemViewHolder

suspend fun DismissAndLaunchAction.saveBitmapAndShow() {
        val origin = dismissAction.activity
        origin.stickerView.selectedSticker = null
        // The bitmap takes the view's current size, so the view must already be laid out; a zero
        // width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(origin.stickerView.width, origin.stickerView.height, Bitmap.Config.ARGB_8888)
        origin.stickerView.draw(Canvas(bitmap))
        // The cover is published before saving, so it stays set even when the save fails.
        origin.editViewModel.coverLiveData.value = bitmap
        ImageUtils.saveToGallery2(origin, bitmap).let { success ->
            if(success) {
                origin.binding.progressBar.visibility = View.INVISIBLE
                origin.binding.editRegion.visibility = View.INVISIBLE
                origin.binding.stickerViews.visibility = View.VISIBLE
                showAd(
                    origin.binding.adLayout.adContainer,
                    StringCodec.decode(byteArrayOf(), 26),
                    TintedItemViewHolder(true), origin)
                // The saved flag is set before invalidate, so the redraw that follows already sees
                // it.
                origin.stickerView.isSaved = true
                origin.stickerView.invalidate()
                Toast.makeText(baseAppComponent.context, StringCodec.decode(byteArrayOf(), 142),
                    Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(baseAppComponent.context, StringCodec.decode(byteArrayOf(), 43),
                    Toast.LENGTH_SHORT).show()
            }
        }
}
