package app.wallpaper.dialog

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View

/** Shares the wallpaper outside the app: the picture goes to the gallery, and a share sheet offers it. */
internal class WallpaperDialogShareAction(
    private val fragment: WallpaperDialogFragment,
    private val bitmap: Bitmap
) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = fragment.requireContext()
        val saved = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, null, null) ?: return
        val send = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(saved))
        fragment.startActivity(Intent.createChooser(send, null))
        fragment.dismissAllowingStateLoss()
    }
}
