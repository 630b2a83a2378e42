/*
 * Back-style click action that depends on the loading panel. While the panel is visible, the
 * activity finishes. Once it is invisible, as after ShowEditorAction runs, the activity launches a
 * back prompt with a localized title and message.
 */
package app.background.change.ui

import android.view.View
import app.background.edit.BackgroundEditActivity
import app.cache.util.CacheEventDispatcher
import com.android.photo.editor.R
import core.text.StringDecoder

class VisibilityToggleAction(val activity: BackgroundEditActivity): (View) -> Unit {
    override fun invoke(it: View) {
        if (activity.binding.loadingPanel.visibility == View.VISIBLE) {
            CacheEventDispatcher.TrackingLogger.log(StringDecoder.decode(byteArrayOf(), 220))
            activity.finish()
        } else if (activity.binding.loadingPanel.visibility == View.INVISIBLE) {
            CacheEventDispatcher.TrackingLogger.log(StringDecoder.decode(byteArrayOf(), 10))
            BackgroundEditActivity.launch(activity,
                activity.getString(R.string.back_prompt_title),
                activity.getString(R.string.back_prompt_message)
            )
        }
    }
}
