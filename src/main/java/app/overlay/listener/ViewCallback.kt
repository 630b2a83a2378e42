/*
 * Callback receiving a view and a Boolean flag, returning a Boolean result.
 */
package app.overlay.listener

import android.view.View

interface ViewCallback {
    fun onViewEvent(view: View, x: Boolean): Boolean
}
