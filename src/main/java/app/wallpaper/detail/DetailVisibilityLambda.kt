/*
 * Handles a two-argument callback for the detail screen. The Boolean second argument is copied
 * into the fragment's isLoading flag. When it is true, the result dialog is closed and follow-up
 * work is launched on the main thread.
 */
package app.wallpaper.detail

import androidx.lifecycle.lifecycleScope
import app.wallpaper.common.widget.dialog.ResultDialog
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DetailVisibilityLambda(
    @JvmField val fragment: WallpaperDetailFragment,
    @JvmField val dialog: ResultDialog
) : Lambda<Any>(2), (Any?, Any?) -> Any {
    override fun invoke(p0: Any?, p1: Any?): Any {
        (p0 as Number).toInt()
        p1 as Boolean
        fragment.isLoading = p1
        if (p1) {
            dialog.dismissAllowingStateLoss()
            // The launched block receives this lambda, which gives it the fragment and the dialog
            // through the public fields.
            fragment.lifecycleScope.launch(Dispatchers.Main, block = AuditSetPhoneShowLambda(this))
        }
        return Unit
    }
}
