package app.camera.controller

import android.annotation.SuppressLint
import android.graphics.SurfaceTexture
import android.util.Log
import android.util.Rational
import android.util.Size

import androidx.camera.core.BaseCamera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroupLifecycleController
import androidx.lifecycle.Lifecycle

import app.codec.TextCodec
import app.common.util.MessageHelper
import app.image.utils.ConfigRegistry

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

import oOoOo0oo.Oooo0O0.ooOOO.o00Oo0_2
import oOoOo0oo.Oooo0O0.ooOOO.o0oo0ooO
import oOoOo0oo.Oooo0O0.ooOOO.oO00oOo0
import oOoOo0oo.Oooo0O0.ooOOO.oO0oooo0
import oOoOo0oo.Oooo0O0.ooOOO.oo0oOo00
import oOoOo0oo.Oooo0O0.ooOOO.ooOo0000
import oOoOo0oo.oo0OOoOO.oo0Oo0o0
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class CameraXController(lifecycleOwner: oo0Oo0o0, handler: Executor)
    : CameraPreview {
    private lateinit var preview: Preview
    private var analyzer: TextureListener? = null
    private var surfaceTexture: SurfaceTexture? = null
    private var callback: FrameAvailableListener? = null
    private var stateListener: WallpaperTabState? = null
    private lateinit var imageAnalysis: ImageAnalysis

    private val statePending = 1
    private val defaultWidth = 720
    private val defaultHeight = 1280
    private var width = defaultWidth
    private var height = defaultHeight
    private var orientation = 90
    private var frontCamera = true
    private var bindingState = 0

    private lateinit var lifecycleOwner: oo0Oo0o0

    override fun isPreviewing(): Boolean {
        return frontCamera
    }

    override fun isRecording(): Boolean {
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

    fun setSurfaceListener(listener: TextureListener) {
        analyzer = listener
    }

    override fun setFrameListener(listener: FrameAvailableListener) {
        callback = listener
    }

    override fun setStateListener(listener: WallpaperTabState) {
        stateListener = listener
    }

    override fun getOrientation(): Int {
        return orientation
    }

    override fun getDisplayId(): Int {
        return when (orientation) {
            90, 270 -> height
            else -> width

        }
    }

    override fun getCameraId(): Int {
     return when (orientation) {
            90, 270 -> width
            else -> height
        }
    }

    override fun getFrameCount(): Int {
        return bindingState
    }

    override fun startPreview() {
        ConfigRegistry.getStore().lookupKey(
            o0O0oOoO_2.ooOoO0o(byteArrayOf(), 171) + frontCamera +
                TextCodec.decode(byteArrayOf(), 2) + bindingState
        )
        if (!frontCamera && bindingState == 1) {
            preview.oO0o0OO0(true)
            // Switch back off after 500 ms
            MainScope().launch {
                delay(500L)
                preview.oO0o0OO0(false)
            }
        }
    }

    override fun stopPreview() {
        preview.oO0o0OO0(false)
        release()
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
            CameraX.o0O0oo00().ooOOO(cameraId)
            CameraX.o0OOOooo()
            if (surfaceTexture != null) {
                surfaceTexture?.release()
                surfaceTexture = null
            }
    }

    override fun close() {
        CameraX.o0OOOooo()
        bindingState = 0
        val builder = oO00oOo0.o0O0oo00(oo0oOo00.oOOO00oo())
        val cameraId = if(frontCamera) {
            CameraX.LensFacing.FRONT
        } else {
            CameraX.LensFacing.BACK
        }
            builder.Oooo0O0(cameraId)

        val resolution = Size(width, height)
        builder.o0O0oo00.oOOO0o0O.put(o0oo0ooO.oO0OOoOo, resolution)
        builder.o0O0oo00.oOOO0o0O.put(o0oo0ooO.oOOO00oo, Rational(resolution.width, resolution.height))

        preview = Preview(builder.build())
        val outputListener: Preview.Oooo0O0 =
            PreviewBinder(this)
        // Register the output listener on the new preview use case
        run {
            val useCase = preview
            val executor = oOoOo0oo.ooOOO.o0O0oo00.o0OOOooo()
            oOoOo0oo.ooOOO.o0O0oo00.oOOO00oo()

            oOoOo0oo.OooOo0o.o0O0oo00.OooOo0o(
                true, "PreviewSurfaceCallback cannot be used with OnPreviewOutputUpdateListener."
            )
            useCase.o0O0oOoO = executor
            val previousListener = useCase.OooOo0o
            useCase.OooOo0o = outputListener
            if (previousListener == null) {
                useCase.o0o000O0 = ooOo0000.ooOOO.ACTIVE
                useCase.o0oOOooO()

                // An output that already exists is handed to the listener right away.
                val surface = useCase.oOoOo0oo_3
                if (surface != null) {
                    useCase.OoooO = true
                    try {
                        useCase.o0O0oOoO.execute {
                            outputListener.o0O0oo00(surface)
                        }
                    } catch (e: RejectedExecutionException) {
                        Log.e("Preview", "Unable to post to the supplied executor.", e)
                    }
                }

            } else if (previousListener !== outputListener) {
                val surface = useCase.oOoOo0oo_3
                if (surface != null) {
                    useCase.o0O0oOoO(
                        useCase.oO0OOoOo_4 as oO00oOo0,
                        surface.oOOO00oo()
                    )
                    useCase.o0OOOooo()
                }
            }
        }

        val analysisOptions = oo0oOo00.oOOO00oo()
        val builder2 = oO0oooo0.o0O0oo00(analysisOptions)
        val cameraIdA = if(frontCamera) {
            CameraX.LensFacing.FRONT
        } else {
            CameraX.LensFacing.BACK
        }
        analysisOptions.oOOO0o0O.put(
            o00Oo0_2.o0O0oo00,
            cameraIdA
        )

        val resolution2 = Size(width, height)
        builder2.o0O0oo00.oOOO0o0O.put(o0oo0ooO.oO0OOoOo, resolution2)

        val targetRatio2 = Rational(resolution2.width, resolution2.height)
        builder2.o0O0oo00.oOOO0o0O.put(o0oo0ooO.oOOO00oo, targetRatio2)
        builder2.o0O0oo00.oOOO0o0O.put(
            oO0oooo0.oOO0,
            ImageAnalysis.ImageReaderMode.ACQUIRE_LATEST_IMAGE
        )

        imageAnalysis = ImageAnalysis(builder2.build())
        val owner = lifecycleOwner
        val useCases = arrayOf<ooOo0000>(preview, imageAnalysis)

        // Bind the preview and analysis use cases to the lifecycle owner
        oOoOo0oo.ooOOO.o0O0oo00.oOOO00oo()
        val cameraX = CameraX.o0oOOooO
        val controller: UseCaseGroupLifecycleController = cameraX.oO0OOoOo(owner)
        val ownerGroup = controller.Oooo0O0()
        val controllers = cameraX.oOOO00oo.ooOOO()
        for (useCase in useCases) {
            for (otherController in controllers) {
                val group = otherController.Oooo0O0()
                val contains = synchronized(group.ooOOO) {
                    group.oOOO00oo.contains(useCase)
                }
                if (contains && group !== ownerGroup) {
                    throw IllegalStateException(
                        String.format("Use case %s already bound to a different lifecycle.", useCase)
                    )
                }
            }
        }
        for (useCase in useCases) {
            val eventCallback = useCase.oO0OOoOo_4.oo0OOoOO(null)
            if (eventCallback != null) {
                eventCallback.o0O0oo00(ooOo0000.Oooo0O0(useCase.oO0OOoOo_4))
            }
        }

        val boundGroup = CameraX.o0oOOooO.oO0OOoOo(owner).Oooo0O0()
        val boundByCamera = HashMap<String, MutableList<ooOo0000>>()
        val newByCamera = HashMap<String, MutableList<ooOo0000>>()
        for (boundUseCase in boundGroup.oOOO00oo()) {
            for (id in boundUseCase.ooOOO()) {
                var list = boundByCamera[id]
                if (list == null) {
                    list = ArrayList()
                    boundByCamera[id] = list
                }
                list.add(boundUseCase)
            }
        }
        for (useCase in useCases) {
            val id = try {
                CameraX.oOOO00oo(useCase.oO0OOoOo_4 as o00Oo0_2)
            } catch (e: CameraInfoUnavailableException) {
                throw IllegalArgumentException("Unable to get camera id for the camera device config.", e)
            }
            var list = newByCamera[id]
            if (list == null) {
                list = ArrayList()
                newByCamera[id] = list
            }
            list.add(useCase)
        }
        for (id in newByCamera.keys) {
            val sizes = CameraX.oOoo0O0O().oOOO00oo(id, boundByCamera[id], newByCamera[id])
            for (useCase in newByCamera[id]!!) {
                val size = sizes[useCase]
                val suggestedSizes = HashMap<String, Size?>()
                suggestedSizes[id] = size
                for ((key, value) in useCase.oOoOo0oo(suggestedSizes)) {
                    @Suppress("UNCHECKED_CAST")
                    (useCase.Oooo0O0 as MutableMap<Any?, Any?>)[key] = value
                }
            }
        }
        for (useCase in useCases) {
            synchronized(ownerGroup.ooOOO) {
                ownerGroup.oOOO00oo.add(useCase)
            }
            for (id in useCase.ooOOO()) {
                val camera: BaseCamera = CameraX.o0oOOooO.o0O0oo00_5.o0O0oo00(id)
                useCase.o0O0oo00_5.add(camera)
                useCase.ooOOO_3.put(id, camera.oOoo0O0O())
                useCase.OooOo0o(id)
            }
        }
        synchronized(controller.oOoo0O0O) {
            if (controller.o0oOOooO.ooOOO().isAtLeast(Lifecycle.State.STARTED)) {
                controller.o0OOOooo.Oooo0O0()
            }
            for (useCase in controller.o0OOOooo.oOOO00oo()) {
                useCase.o0oOOooO()
            }
        }
        preview.oO0o0OO0(false)
    }

    init {
        ConfigRegistry.getStore().lookupKey(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 198))
        this.lifecycleOwner = lifecycleOwner
        frontCamera = true
        orientation = 90
    }
}
