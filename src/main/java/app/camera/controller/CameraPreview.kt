/*
 * Contract for a camera preview: start, stop, release or close it, read its state, ids and frame
 * count, and register listeners.
 */
package app.camera.controller

interface CameraPreview {
    val isPreviewing: Boolean
    val isRecording: Boolean
    fun setSurfaceListener(listener: TextureListener?)

    val orientation: Int
    val displayId: Int
    val cameraId: Int

    fun startPreview()

    fun stopPreview()

    fun release()

    fun close()

    val frameCount: Int

    fun setMirrored(mirrored: Boolean)

    fun setFrameListener(frameListener: FrameAvailableListener?)

    fun setStateListener(listener: Marker)
}
