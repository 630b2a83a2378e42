/*
 * Click action that logs a tracking event, then shows the edit and sticker panels, hides the
 * loading panel and unlocks the sticker view.
 */
package app.background.change.ui

import android.view.View
import app.background.edit.BackgroundEditActivity
import app.cache.util.CacheEventDispatcher
import core.text.StringDecoder

class ShowEditorAction(val activity: BackgroundEditActivity): (View) -> Unit {
    override fun invoke(it: View) {
        CacheEventDispatcher.TrackingLogger.log(StringDecoder.decode(byteArrayOf(), 246))
        activity.binding.editPanel.visibility = View.VISIBLE
        activity.binding.stickerPanel.visibility = View.VISIBLE
        // INVISIBLE is the state VisibilityToggleAction checks when it chooses the back prompt.
        activity.binding.loadingPanel.visibility = View.INVISIBLE
        activity.stickerView.locked = false
        // Requests a redraw after locked changes.
        activity.stickerView.invalidate()
    }
}
