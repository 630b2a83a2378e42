/*
 * Single-method callback invoked with the SurfaceTexture that has a new frame.
 */
package app.camera.controller

import android.graphics.SurfaceTexture

fun interface FrameAvailableListener {
    fun onFrameAvailable(surfaceTexture: SurfaceTexture)
}
