package app.camera.core.preview.controller.render

import android.graphics.SurfaceTexture
import app.render.texture.frame.TextureRenderThread
import java.lang.ref.WeakReference

/** Hands the camera's new preview texture to the render thread, which attaches it at the next frame. */
class SurfaceFrameTask(private val thread: TextureRenderThread, private val surface: SurfaceTexture) : Runnable {
    override fun run() {
        thread.surfaceTexture = WeakReference(surface)
        thread.frameAvailable = true
    }
}
