/*
 * Touch interceptor for ItemPickerPopup: on an outside touch it logs and dismisses the popup, and
 * it always reports events as unhandled.
 */
package app.ui.popup

import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.common.text.codec.bytes.ByteArrayStringDecoder
import core.text.StringDecoder

class OutsideTouchListener(val popup: ItemPickerPopup) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            Log.i(StringDecoder.decode(byteArrayOf(), 25), ByteArrayStringDecoder.decode(byteArrayOf(), 183))
            popup.dismiss()
        }
        // Returning false lets the popup's normal touch handling still receive every event,
        // including outside ones.
        return false
    }
}
