/*
 * Single-method callback invoked when a preview's SurfaceTexture is replaced.
 */
package app.camera.controller

import android.graphics.SurfaceTexture

fun interface TextureListener {
    fun onTextureUpdated(surfaceTexture: SurfaceTexture)
}
