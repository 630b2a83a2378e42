/*
 * Dismisses the dialog, after logging, when a touch lands outside its window.
 */
package app.overlay

import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.codec.BytesDecoder
import app.text.StringDecoder

class OutsideTouchListener(@JvmField val dialog: TouchDismissPopup) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            Log.i(StringDecoder.decode(byteArrayOf(), 144), BytesDecoder.decode(byteArrayOf(), 178))
            dialog.dismiss()
        }
        // Returning false leaves the event unconsumed, so other handling of the same touch still
        // runs.
        return false
    }
}
