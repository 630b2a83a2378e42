/*
 * Mutable holder of popup settings, where alpha starts at 255 and visible starts true.
 */
package app.overlay.api

import android.view.View

class PopupState {

    var anchorView: View? = null

    var clickable = false

    var gravity = 0

    var xOffset = 0

    var alpha = 255

    var visible = true
}
