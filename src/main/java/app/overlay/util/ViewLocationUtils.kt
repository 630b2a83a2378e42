/*
 * Computes a view's on-screen rectangle from its window location and measured size, shifted back
 * by a caller-given x and y. The real display width and height come from two WindowManager
 * lookups, and the window coordinates are wrapped into those bounds before the rect is built.
 */
package app.overlay.util

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import app.strings.decode.StringDecoder
import support.text.TextDecoder

fun getLocationRect(view: View, x: Int, y: Int): Rect {
    val p = IntArray(2)
    view.getLocationInWindow(p)
    // getRealMetrics reports the full physical display, including system bars.
    val manager = view.context.getSystemService(TextDecoder.decode(byteArrayOf(), 224)) as WindowManager
    val dm = DisplayMetrics()
    manager.defaultDisplay.getRealMetrics(dm)
    val screenWidth = dm.widthPixels
    val heightManager = view.context.getSystemService(StringDecoder.decode(byteArrayOf(), 151)) as WindowManager
    val heightDm = DisplayMetrics()
    heightManager.defaultDisplay.getRealMetrics(heightDm)
    val screenHeight = heightDm.heightPixels
    // Wrap the window location into the bounds of the real screen
    val displayX = p[0] % screenWidth
    val displayY = p[1] % screenHeight
    // Kotlin % keeps the sign of the dividend, so a negative remainder is moved into range: x =
    // -100 on a 1080 px screen gives 980.
    val viewLeft = if (displayX >= 0) displayX else screenWidth + displayX
    val viewTop = if (displayY >= 0) displayY else screenHeight + displayY
    val rect = Rect()
    rect.set(viewLeft, viewTop, viewLeft + view.measuredWidth, viewTop + view.measuredHeight)
    // Makes the rect relative to the point (x, y); measured sizes are zero until the view has been
    // measured.
    rect.offset(-x, -y)
    return rect
}
