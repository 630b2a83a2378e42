package app.widget.click.ext

import android.os.SystemClock
import android.view.View

/** Calls [action] on a click of this view, leaving out the clicks that follow the last one within half a second. */
fun View.debounceClicks(action: (View) -> Unit) {
    var last = -DEBOUNCE_MILLIS
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= DEBOUNCE_MILLIS) {
            last = now
            action(it)
        }
    }
}

private const val DEBOUNCE_MILLIS = 500L
