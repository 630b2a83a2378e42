/*
 * Drives a CameraX camera through a Preview and an ImageAnalysis use case, both bound to the given
 * lifecycle owner. frontCamera selects the lens, and bindingState is a 0/1 toggle that only
 * isRecording flips. startPreview pulses the torch when the back lens is active and the toggle is
 * 1. stopPreview unbinds, swaps the lens and calls close, which rebuilds and rebinds both use
 * cases. preview is assigned only in close, so close must run before startPreview or stopPreview,
 * or the lateinit read throws.
 */
package app.camera.controller

import android.annotation.SuppressLint
import android.graphics.SurfaceTexture
import android.util.Log
import android.util.Rational
import android.util.Size

import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageAnalysisConfig
import androidx.camera.core.Preview
import androidx.camera.core.PreviewConfig

import app.codec.TextCodec
import app.common.util.MessageHelper
import app.image.utils.ConfigRegistry

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.util.concurrent.Executor

import androidx.lifecycle.LifecycleOwner
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class CameraXController(lifecycleOwner: LifecycleOwner, handler: Executor)
    : CameraPreview {
    private lateinit var preview: Preview
    var analyzer: TextureListener? = null
    var surfaceTexture: SurfaceTexture? = null
    var callback: FrameAvailableListener? = null
    private var stateListener: Marker? = null
    private lateinit var imageAnalysis: ImageAnalysis

    /**
     * The "on" value of the bindingState toggle; 0 is "off".
     */
    private val statePending = 1
    private val defaultWidth = 720
    private val defaultHeight = 1280
    private var width = defaultWidth
    private var height = defaultHeight
    override var orientation = 90
    private var frontCamera = true
    private var bindingState = 0

    private lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Reports which lens is selected, not whether frames are flowing.
     */
    override val isPreviewing: Boolean get() {
        return frontCamera
    }

    /**
     * Reading this property changes state. With the back lens, each read flips the toggle: 0
     * becomes 1 and returns true, and 1 becomes 0 and returns false. With the front lens it shows
     * a message, returns false and leaves the toggle unchanged.
     */
    override val isRecording: Boolean get() {
        if (frontCamera) {
            MessageHelper.show(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 199))
            return false
        }
        return when {
            bindingState == 0 -> {
                bindingState = statePending
                true
            }
            bindingState == statePending -> {
                bindingState = 0
                false
            }
            else -> false
        }
    }

    override fun setMirrored(mirrored: Boolean) {
        frontCamera = mirrored
    }

    override fun setSurfaceListener(listener: TextureListener?) {
        analyzer = listener
    }

    override fun setFrameListener(listener: FrameAvailableListener?) {
        callback = listener
    }

    override fun setStateListener(listener: Marker) {
        stateListener = listener
    }

    /**
     * Swaps axes for portrait rotations: with the 720x1280 defaults, orientation 90 or 270 gives
     * 1280, and 0 gives 720.
     */
    override val displayId: Int get() {
        return when (orientation) {
            90, 270 -> height
            else -> width

        }
    }

    /**
     * Mirror of displayId: orientation 90 gives width (720), and 0 gives height (1280).
     */
    override val cameraId: Int get() {
     return when (orientation) {
            90, 270 -> width
            else -> height
        }
    }

    /**
     * Exposes the toggle, which is 0 or 1.
     */
    override val frameCount: Int get() {
        return bindingState
    }

    override fun startPreview() {
        ConfigRegistry.getStore().lookupKey(
            o0O0oOoO_2.ooOoO0o(byteArrayOf(), 171) + frontCamera +
                TextCodec.decode(byteArrayOf(), 2) + bindingState
        )
        // The torch fires only after an odd number of isRecording reads with the back lens active.
        if (!frontCamera && bindingState == 1) {
            preview.enableTorch(true)
            // Switch back off after 500 ms
            MainScope().launch {
                delay(500L)
                preview.enableTorch(false)
            }
        }
    }

    override fun stopPreview() {
        preview.enableTorch(false)
        release()
        // The lens must flip before close, because close reads frontCamera to choose the lens for
        // both use cases.
        frontCamera = !frontCamera
        close()
    }

    @SuppressLint("RestrictedApi")
    override fun release() {
        val cameraId = if(frontCamera) {
            CameraX.LensFacing.FRONT
        } else {
            CameraX.LensFacing.BACK
        }
            CameraX.getCameraWithLensFacing(cameraId)
            // Use cases are unbound before the texture is released; nulling the field prevents a
            // second release.
            CameraX.unbindAll()
            if (surfaceTexture != null) {
                surfaceTexture?.release()
                surfaceTexture = null
            }
    }

    override fun close() {
        CameraX.unbindAll()
        // Rebinding resets the toggle, so the torch stays off until isRecording flips it again.
        bindingState = 0
        val builder = PreviewConfig.Builder()
        val cameraId = if(frontCamera) {
            CameraX.LensFacing.FRONT
        } else {
            CameraX.LensFacing.BACK
        }
            builder.setLensFacing(cameraId)

        val resolution = Size(width, height)
        builder.setTargetResolution(resolution)
        builder.setTargetAspectRatio(Rational(resolution.width, resolution.height))

        preview = Preview(builder.build())
        val outputListener: Preview.OnPreviewOutputUpdateListener =
            PreviewBinder(this)
        preview.setOnPreviewOutputUpdateListener(outputListener)

        val builder2 = ImageAnalysisConfig.Builder()
        val cameraIdA = if(frontCamera) {
            CameraX.LensFacing.FRONT
        } else {
            CameraX.LensFacing.BACK
        }
        builder2.setLensFacing(cameraIdA)

        val resolution2 = Size(width, height)
        builder2.setTargetResolution(resolution2)

        val targetRatio2 = Rational(resolution2.width, resolution2.height)
        builder2.setTargetAspectRatio(targetRatio2)
        // Older frames are dropped, so analysis always sees the newest image.
        builder2.setImageReaderMode(ImageAnalysis.ImageReaderMode.ACQUIRE_LATEST_IMAGE)

        imageAnalysis = ImageAnalysis(builder2.build())
        // CameraX starts and stops both use cases with the owner's lifecycle.
        CameraX.bindToLifecycle(lifecycleOwner, preview, imageAnalysis)
        preview.enableTorch(false)
    }

    /**
     * Selects the front lens at 90 degrees but binds nothing; close does the binding.
     */
    init {
        ConfigRegistry.getStore().lookupKey(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 198))
        this.lifecycleOwner = lifecycleOwner
        frontCamera = true
        orientation = 90
    }
}
