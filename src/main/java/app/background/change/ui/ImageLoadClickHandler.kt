/*
 * Handles a view click by dispatching two decoded events through CacheEventDispatcher, then
 * showing an ad dialog on the activity's fragment manager under a decoded tag, with a status
 * callback that runs DismissAndLaunchAction.
 */
package app.background.change.ui

import android.view.View
import ad.dialog.launcher.AdDialogLauncher
import app.ad.display.StatusCallbackConsumer
import app.cache.util.CacheEventDispatcher
import app.util.crypto.text.codec.ByteStringDecoder
import app.background.edit.BackgroundEditActivity
import support.strings.StringDecoder

class ImageLoadClickHandler(val activity: BackgroundEditActivity) :
    Function1<View, Unit> {

    override fun invoke(p1: View) {
        CacheEventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 42))
        CacheEventDispatcher.dispatch(ByteStringDecoder.decode(byteArrayOf(), 103))
        val tag = StringDecoder.decode(byteArrayOf(), 55)
        val fragmentManager = activity.supportFragmentManager
        // The action is built from this handler, whose public activity property is the activity
        // the dialog is shown on.
        val action = DismissAndLaunchAction(this)
        AdDialogLauncher.show(tag, fragmentManager, callback = StatusCallbackConsumer(action))
    }
}
