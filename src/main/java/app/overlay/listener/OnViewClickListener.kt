/*
 * Click callback on a view that returns a Boolean result to its caller.
 */
package app.overlay.listener

import android.view.View

interface OnViewClickListener {
    fun onClick(view: View): Boolean
}
