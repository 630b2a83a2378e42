package app.background.change.ui

import android.view.MotionEvent
import android.view.View
import app.background.edit.BackgroundEditActivity

/**
 * This class implements the [View.OnTouchListener] interface to detect touch events on a view.
 * It sets a boolean flag in the host activity to `true` when a touch event begins.
 *
 * @param host The activity that hosts this listener and owns the `isTouching` flag.
 */
class OnTouchFlagListener(val host: BackgroundEditActivity) : View.OnTouchListener {

    /**
     * This method is called when a touch event is dispatched to a view.
     *
     * @param v The view the touch event has been dispatched to.
     * @param event The motion event.
     * @return `false` to indicate that the event wasn't fully consumed and should be passed on to other listeners.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Check if the action is the start of a touch gesture (ACTION_DOWN).
        // `0` corresponds to `MotionEvent.ACTION_DOWN`.
        if (event.action == 0) {
            // Set the boolean flag in the host activity to true.
            host.isTouching = true
        }
        // Return false so that any other listeners or the view's default behavior can still handle the event.
        return false
    }
}
