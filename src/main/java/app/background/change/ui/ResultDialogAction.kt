/*
 * Implements (View) -> Unit, so it can be passed where a click lambda is expected; each call logs
 * an event and then opens BackgroundEditActivity with two string resources read from the given
 * activity.
 */
package app.background.change.ui

import android.view.View
import app.core.stats.report.EventTracker
import app.protect.strings.codec.impl.StringDecoder
import com.android.dctsrjo.zuctsbanana.R
import app.background.edit.BackgroundEditActivity

class ResultDialogAction(val context: BackgroundEditActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 5))
        val editPhotoEntity = context.getString(R.string.jvq)
        val performanceRecord = context.getString(R.string.u7o)
        BackgroundEditActivity.launch(context, editPhotoEntity, performanceRecord)
    }
}
