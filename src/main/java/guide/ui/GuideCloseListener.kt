/*
 * Close-button handler for an attached guide: it records the current time in GuideRecord,
 * dismisses the controller's guide if one is held, and tracks an event.
 */
package guide.ui

import android.view.View
import guide.record.GuideRecord
import sdk.client.core.EventTracker
import text.cipher.core.impl.TextDecoder

class GuideCloseListener(
    val owner: AttachGuideShowAction
) : View.OnClickListener {

    override fun onClick(view: View) {
        GuideRecord.getInstance().setCloseTime(System.currentTimeMillis())
        owner.attachAction.controller.guide?.dismiss()
        EventTracker.instance.track(TextDecoder.decode(byteArrayOf(), 31))
    }

}
