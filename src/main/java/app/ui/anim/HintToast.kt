package app.ui.anim

import android.view.Gravity
import android.view.View
import android.widget.Toast

/** A short message shown under the view that it is about. */
object HintToast {
    @JvmStatic
    fun show(message: String, anchor: View) {
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        Toast.makeText(anchor.context, message, Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.TOP or Gravity.START, location[0], location[1] + anchor.height)
        }.show()
    }
}
