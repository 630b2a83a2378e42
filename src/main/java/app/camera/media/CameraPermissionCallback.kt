/*
 * Handles the camera permission result. On grant it closes the fragment's camera controller and
 * derives the preview size from the controller's orientation. It hands that size to the GL
 * renderer and image capture on the camera thread, then adds a new preview view wired to the
 * fragment's surface texture listener. On denial it shows a toast and finishes the activity.
 */
package app.camera.media

import android.widget.Toast
import app.cache.util.CacheEventDispatcher
import app.camera.binding.CameraControlsBinding
import app.camera.view.CameraPreviewView
import app.image.utils.ConfigRegistry
import app.util.strings.StringDecoder
import com.mc.cpyr.module_photo.fragment.CameraPreviewFragment
import support.strings.ByteStringDecoder

internal class CameraPermissionCallback(private val fragment: CameraPreviewFragment) :
  (Boolean) -> Unit {
  override fun invoke(granted: Boolean) {
    CacheEventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 253))
    if (granted) {
      CacheEventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 66))
      ConfigRegistry.Instance.load(StringDecoder.decode(byteArrayOf(), 6))
      fragment.cameraController.close()

      // Calculate dimensions
      val isRotated = fragment.cameraController.orientation == 90 ||
          fragment.cameraController.orientation == 270
      val width = if (isRotated) fragment.cameraController.cameraId
      else fragment.cameraController.displayId
      val height =
        if (isRotated) fragment.cameraController.displayId else fragment.cameraController.cameraId

      // Pass the preview size on; the renderer only recomputes once its surface size is known
      val cameraThread = fragment.cameraThread
      val renderer = cameraThread.glRenderer
      renderer.previewWidth = width
      renderer.previewHeight = height
      if (renderer.surfaceWidth != 0 && renderer.surfaceHeight != 0) {
        renderer.updateScale()
        renderer.updateVertices()
      }
      // Skipped when the camera thread has no image capture.
      cameraThread.imageCapture?.prepare(width, height)

      // Each grant adds a fresh preview view to measureFrame, and the fragment's listener then
      // receives that view's surface texture events.
      fragment.previewSurface = CameraPreviewView(fragment.requireContext())
      ((fragment.binding as CameraControlsBinding).measureFrame)
        .addView(fragment.previewSurface)
      fragment.previewSurface.setSurfaceTextureListener(fragment.surfaceTextureListener)
    } else {
      CacheEventDispatcher.logEvent(ByteStringDecoder.decode(byteArrayOf(), 240))
      Toast.makeText(
        fragment.requireContext(),
        ByteStringDecoder.decode(byteArrayOf(), 156),
        Toast.LENGTH_SHORT
      ).show()
      // Denial closes the host activity instead of leaving it open with no preview.
      fragment.requireActivity().finish()
    }
  }
}
