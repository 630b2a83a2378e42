/*
 * Single-method callback that receives a finished Bitmap.
 */
package app.camera.controller

import android.graphics.Bitmap

fun interface BitmapListener {
    fun onBitmapReady(bitmap: Bitmap)
}
