/*
 * Used by GuideShowAction as the guide's target-click handler: it replays the tap as a click on
 * the anchor view under the overlay, then tracks an event whose single parameter is the dazibao
 * copy text.
 */
package guide.ui

import android.view.View
import androidx.collection.ArrayMap
import common.strings.StringDecoder
import sdk.client.core.EventTracker
import text.cipher.core.impl.TextDecoder

class DazibaoClickListener(
    val owner: GuideShowAction
) : View.OnClickListener {

    override fun onClick(view: View) {
        owner.holder.anchorView.performClick()
        val text = owner.holder.controller.dazibao.copyContent.toString()
        val params = ArrayMap<String, String>()
        params[TextDecoder.decode(byteArrayOf(), 102)] = text
        EventTracker.instance.trackWithParams(StringDecoder.decode(byteArrayOf(), 114), params)
        params.clear()
    }
}
