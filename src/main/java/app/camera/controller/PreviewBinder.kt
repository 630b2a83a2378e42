/*
 * On each new CameraX preview output, releases the controller's old SurfaceTexture, stores the new
 * one, and routes its frame events to the controller's callback and analyzer.
 */
package app.camera.controller

import androidx.camera.core.Preview

class PreviewBinder(@JvmField val binding: CameraXController) : Preview.OnPreviewOutputUpdateListener {
    override fun onUpdated(output: Preview.PreviewOutput) {
        if (this.binding.surfaceTexture != null) {
            this.binding.surfaceTexture!!.release()
            this.binding.surfaceTexture = null
        }

        binding.surfaceTexture = output.getSurfaceTexture()
        if (binding.surfaceTexture != null) {
            // callback is looked up on every frame, so replacing it later needs no rebinding.
            binding.surfaceTexture!!.setOnFrameAvailableListener { texture ->
                if (binding.callback != null) {
                    binding.callback!!.onFrameAvailable(texture)
                }
            }
        }

        if (binding.analyzer != null) {
            binding.analyzer!!.onTextureUpdated(binding.surfaceTexture!!)
        }
    }
}
