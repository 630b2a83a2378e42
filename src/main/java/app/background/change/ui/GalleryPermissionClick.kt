/*
 * Logs the app's package name on click and then branches on it. An exact match opens a
 * GalleryDialog on the activity's fragment manager after a tracking event. Any other package shows
 * a message through AnimHelper instead.
 */
package app.background.change.ui

import android.view.View
import app.image.utils.ConfigRegistry
import app.background.change.common.toast.AnimHelper
import app.background.gallery.dialog.GalleryDialog
import app.cache.util.AppManager
import app.cache.util.CacheEventDispatcher.TrackingLogger
import app.util.text.codec.ByteStringDecoder
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2
import app.background.edit.BackgroundEditActivity

internal class GalleryPermissionClick(private val fragment: BackgroundEditActivity) : Function1<View, Unit> {
    override fun invoke(View: View) {
        ConfigRegistry.Instance.getStore().log(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 151) + AppManager.instance.getPackageName())
        // This is a plain string equality check against a decoded constant, so a package name that
        // differs in any way takes the else branch.
        if (AppManager.instance.getPackageName() == ByteStringDecoder.decode(byteArrayOf(), 28)) {
            TrackingLogger.log(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 65))
            GalleryDialog().showForResult(fragment.supportFragmentManager, ByteStringDecoder.decode(byteArrayOf(), 186))
        } else {
            AnimHelper.show(ByteStringDecoder.decode(byteArrayOf(), 251))
        }
    }
}
