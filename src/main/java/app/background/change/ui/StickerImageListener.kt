package app.background.change.ui

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import androidx.lifecycle.Observer
import app.background.change.sticker.AddStickerTask
import app.background.change.sticker.DrawableSticker
import app.background.common.analytics.Analytics
import app.background.edit.BackgroundEditActivity
import app.strings.ByteArrayStringDecoder
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

/**
 * Observes a Base64 encoded image string.
 * It dismisses the loading dialog, decodes the image and adds it as a new
 * sticker to the activity's StickerView.
 */
class StickerImageListener(val host: BackgroundEditActivity) : Observer<String?> {

    /**
     * Called when the LiveData value changes.
     * @param downloadedBase64Image The Base64 encoded string of the image to add as a sticker.
     */
    override fun onChanged(downloadedBase64Image: String?) {
        // Dismiss the loading dialog.
        host.stickerViewModel.dismiss()

        // Proceed only if the string is not null or empty.
        if (downloadedBase64Image.isNullOrEmpty()) {
            Analytics.getInstance().report(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 35))
            return
        }

        Analytics.getInstance().report(ByteArrayStringDecoder.decode(byteArrayOf(), 251))

        // Decode the Base64 string into a byte array.
        val decodedString = Base64.decode(downloadedBase64Image, Base64.DEFAULT)
        // Convert the byte array into a Bitmap.
        val bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        // Create a Drawable from the decoded Bitmap.
        val drawable = BitmapDrawable(host.resources, bitmap)

        val stickerView = host.stickerView
        val sticker = DrawableSticker(drawable)
        // Add the sticker right away if the view is laid out, otherwise after it has been.
        if (stickerView.isLaidOut) {
            stickerView.addStickerImmediately(sticker, 1)
        } else {
            stickerView.post(AddStickerTask(stickerView, sticker, 1))
        }
    }
}
