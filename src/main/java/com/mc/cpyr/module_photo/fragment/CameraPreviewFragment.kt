/*
 * Hosts a camera preview and hands its rendering to a TextureRenderThread by posting numbered
 * messages and queued tasks to that thread's handler. Each onResume builds a fresh render thread
 * and CameraXController and registers this fragment as the controller's listeners, and onPause
 * tears them down again. While resumed, the fragment is also published as imageCapture in the
 * SharedRenderState singleton. The shutter stops the preview, sets a shared ready flag and sends
 * message 4; the flash button restarts the preview. onBitmapReady writes the delivered bitmap as a
 * JPEG into a cache directory and routes to another page with its path.
 */
package com.mc.cpyr.module_photo.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.os.Environment
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import app.base.ui.core.fragment.binding.BaseBindingFragment
import app.camera.controller.BitmapListener
import app.camera.controller.CameraPreview
import app.camera.controller.CameraXController
import app.camera.controller.FrameAvailableListener
import app.camera.controller.Marker
import app.camera.controller.SharedRenderState
import app.camera.controller.TextureListener
import app.camera.core.preview.controller.render.SurfaceFrameTask
import app.render.texture.frame.TextureRenderThread
import app.camera.core.preview.databinding.CameraControls
import app.camera.media.CameraPermissionCallback
import app.camera.media.NavigateOrToastAction
import app.camera.view.CameraPreviewView
import app.image.utils.ConfigRegistry
import app.image.utils.PermissionRequester
import com.alibaba.android.arouter.launcher.ARouter
import app.cache.util.CacheEventDispatcher
import app.ad.display.FaceTypeManager
import app.text.builder.core.TextBuilder
import app.text.codec.core.ByteStringDecoder
import app.widget.click.ext.debounceClicks
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.photo.camera.R
import com.tencent.mmkv.MMKV
import common.strings.StringDecoder
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

@Route(path = "/photo/camera")
class CameraPreviewFragment : BaseBindingFragment<CameraControls>(),Marker,
    TextureListener, FrameAvailableListener, BitmapListener {
    /**
     * Holds the usage counters that onBindingReady bumps on each view binding.
     */
    private val preferences: MMKV = MMKV.defaultMMKV()

    lateinit var previewSurface : CameraPreviewView
    /**
     * Assigned only in onResume, so any handler or listener that runs before the first resume
     * throws UninitializedPropertyAccessException.
     */
    lateinit var cameraController : CameraPreview
    lateinit var cameraSession : SharedRenderState
    //摄像头处理线程
    lateinit var cameraThread : TextureRenderThread
    companion object{
        const val INITIAL_STATE = 0
    }
    /**
     * Passes TextureView surface events to the render thread's handler, so surface setup and
     * teardown run on that thread rather than the UI thread.
     */
    val surfaceTextureListener : TextureView.SurfaceTextureListener =
        object : TextureView.SurfaceTextureListener{
            // Message 1 carries the new SurfaceTexture as its obj, and the size is posted after
            // it.
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                cameraThread.handler.sendMessage(cameraThread.handler.obtainMessage(1,surface))
                cameraThread.postSize(width, height)
            }
            // Returning true tells TextureView that nothing renders into this texture after the
            // callback, so the view may release it.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                cameraThread.handler.sendMessage(cameraThread.handler.obtainMessage(3))
                ConfigRegistry.instance.record(StringDecoder.decode(byteArrayOf(),0x06))
                return true
            }
            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                cameraThread.postSize(width, height)
            }
            // Left empty; frame work arrives through onFrameAvailable and onTextureUpdated
            // instead.
            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

            }
        }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CameraControls {
        return CameraControls.inflate(inflater, container, false)
    }


    @SuppressLint("RestrictedApi")
    override fun onBindingReady() {
        // Reads the counter with a default of 1 and stores it plus one, so the first run with
        // nothing stored writes 2.
        var fg1: Int = preferences.decodeInt(ByteStringDecoder.decode(byteArrayOf(),0xEB),1)
        fg1++
        preferences.encode(ByteStringDecoder.decode(byteArrayOf(),0xD2),fg1)
        val usage = FaceTypeManager
        // Chooses a per-type counter by the enum ordinal; ordinals above 3 match no branch and
        // bump nothing.
        when(usage.type.ordinal){
            0 ->{
                var f2 : Int = preferences.decodeInt(StringDecoder.decode(byteArrayOf(),0x83),1)
                f2++
                preferences.encode(StringDecoder.decode(byteArrayOf(),0x0C),f2)
            }
            1 -> {
                var f2 : Int = preferences.decodeInt(StringDecoder.decode(byteArrayOf(),0x6d),1)
                f2++
                preferences.encode(ByteStringDecoder.decode(byteArrayOf(),0xC0),f2)
            }
            2 ->{
                var f2 : Int = preferences.decodeInt(ByteStringDecoder.decode(byteArrayOf(),0x0D),1)
                f2++
                preferences.encode(StringDecoder.decode(byteArrayOf(),0x49),f2)
            }
            3 ->{
                var f2 : Int = preferences.decodeInt(ByteStringDecoder.decode(byteArrayOf(),0x28),1)
                f2++
                preferences.encode(ByteStringDecoder.decode(byteArrayOf(),0x7D),f2)
            }
        }

        binding.titleText.text = usage.type.value
        // finish() is skipped when the fragment is no longer attached to an activity.
        binding.closeButton.debounceClicks {
           CacheEventDispatcher.logEvent(ByteStringDecoder.decode(byteArrayOf(),0x33))
            FaceTypeManager.reportFaceEvent(StringDecoder.decode(byteArrayOf(),0xFF))
            activity?.finish()
        }
        // Records the controller's isRecording value, then refreshes the icon from frameCount.
        binding.switchButton.debounceClicks {
            CacheEventDispatcher.logEvent(ByteStringDecoder.decode(byteArrayOf(),0x75))
            val switched = cameraController.isRecording
            ConfigRegistry.instance.record(ByteStringDecoder.decode(byteArrayOf(),0x9e)+switched)
            updateSwitchButton()
        }
        // Undoes the shutter handler by enabling the button again and restarting the preview.
        binding.flashButton.debounceClicks {
            CacheEventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(),0xfc))
            binding.shutterButton.isEnabled = true
            cameraController.startPreview()
        }
        binding.galleryButton.debounceClicks {
            CacheEventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(),0x14))
            // Requests an empty permission list and leaves the follow-up to NavigateOrToastAction.
            PermissionRequester.requestPermissions(
                this@CameraPreviewFragment,
                arrayOf(),
                callback = NavigateOrToastAction)
        }
        // The button stays disabled until the flash button or the next onResume enables it, which
        // blocks repeated captures.
        binding.shutterButton.debounceClicks {
            CacheEventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(),0xf4))
            binding.shutterButton.isEnabled = false
            ConfigRegistry.instance.record(StringDecoder.decode(byteArrayOf(),0x5C)+cameraController.frameCount)
            cameraController.stopPreview()
            val thread = cameraThread
            // The flag is written under the thread's lock and before message 4 is sent, so code
            // that reads it under the same lock after the message sees true.
            synchronized(thread.lock) {
                thread.sharedState.ready = true
            }
            thread.handler.sendEmptyMessage(4)
        }

        // INVISIBLE keeps the seek bar's layout space, so toggling it never shifts the other
        // controls; unlike the other buttons, this listener has no debounce.
        binding.settingsButton.setOnClickListener {
            CacheEventDispatcher.logEvent(ByteStringDecoder.decode(byteArrayOf(),0xAA))
           val p = binding.zoomSeekBar.visibility
            if(p == View.VISIBLE){
                binding.zoomSeekBar.visibility = View.INVISIBLE
            }else{
                binding.zoomSeekBar.visibility = View.VISIBLE
            }
        }
        binding.zoomSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress maps to a scale in hundredths: 150 gives 1.5, 50 gives 0.5, and 0 gives
                // 0. Both axes get the same value, so the aspect ratio is kept.
                val zoom = progress.toFloat() / 100
                cameraSession.sharedContext.scaleX = zoom
                cameraSession.sharedContext.scaleY = zoom
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
       super.onAttach(context)
    }

    override fun onDetach() {
        ConfigRegistry.instance.record(StringDecoder.decode(byteArrayOf(),0xd9))
        super.onDetach()
    }

    override fun onBindingCleared() {
    }







    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * quitSafely lets messages that are already due finish before the loop ends; a null looper
     * skips the call.
     */
    override fun onStop() {
        super.onStop()
        ConfigRegistry.instance.record(ByteStringDecoder.decode(byteArrayOf(),0x6d))
        synchronized(cameraThread) {
            cameraThread.looper?.quitSafely()
        }
    }


    /**
     * A frameCount of exactly 1 selects the alternate icon; any other value, including 0, selects
     * the default.
     */
    fun updateSwitchButton(){
        if(cameraController.frameCount == 1){
            binding.switchButton.setBackgroundResource(R.drawable.ic_switch_camera_alt)
        }else{
            binding.switchButton.setBackgroundResource(R.drawable.ic_switch_camera)
        }
    }


    override fun onResume() {
        super.onResume()
        CacheEventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(),0x10))
        ConfigRegistry.instance.record(ByteStringDecoder.decode(byteArrayOf(),0x8C))
        FaceTypeManager.reportFaceEvent(ByteStringDecoder.decode(byteArrayOf(),0x7B))

        // Every resume builds a new render thread and starts it under that thread's own monitor if
        // its started flag is clear.
        cameraSession = SharedRenderState.INSTANCE
        val thread = TextureRenderThread(requireContext())
        cameraThread = thread
        // the render thread is started only once
        synchronized(thread) {
            if (!thread.started) {
                thread.start()
                thread.started = true
            }
        }
        // The main executor delivers controller callbacks on the UI thread.
        val cmr = ContextCompat.getMainExecutor(requireContext())
        cameraController = CameraXController(this,cmr)
        cameraController.setStateListener(this)
        cameraController.setSurfaceListener(this)
        cameraController.setFrameListener(this)
        cameraController.setMirrored(true)
        PermissionRequester.requestPermissions(this,
            arrayOf(),callback = CameraPermissionCallback(this))
        updateSwitchButton()
        binding.shutterButton.isEnabled = true
        // Registered here and cleared in onPause, so the singleton refers to this fragment only
        // while it is resumed.
        cameraSession.imageCapture = this

    }

    override fun onPause() {
        super.onPause()
        ConfigRegistry.instance.record(ByteStringDecoder.decode(byteArrayOf(),0x4E))
        // Clears the texture and stops the render loop before the controller is released; null
        // texture or looper values are skipped.
        cameraThread.surfaceTexture?.clear()
        cameraThread.looper?.quitSafely()
        cameraController.release()
        cameraSession.imageCapture = null

    }

    override fun onFrameAvailable(surface: SurfaceTexture) {
        // Sends message 4, the same message the shutter sends after setting the ready flag.
        cameraThread.handler.sendEmptyMessage(4)
    }

    override fun onBitmapReady(bitmap: Bitmap) {
        val  imagePath = requireContext().run {
            // Uses the external cache directory when the storage state equals the decoded string
            // and the internal cache otherwise; a null externalCacheDir throws at the !! operator.
            val path = if (StringDecoder.decode(byteArrayOf(),0xB6) == Environment.getExternalStorageState()){
                externalCacheDir!!.absolutePath
            }else{
                cacheDir.absolutePath
            }
            val builder = TextBuilder.start(path)
            val separator = File.separator
            builder.append(separator)
            TextBuilder.appendDecoded(byteArrayOf(),0xBC,builder,separator)
            TextBuilder.finishDecoded(byteArrayOf(),0xB1,
                builder.append(ByteStringDecoder.decode(byteArrayOf(),0x8A)).append(System.currentTimeMillis()))
        }
        val file = File(imagePath)
        // Creates missing parent directories before the stream is opened.
        if(!file.parentFile.exists()){
            file.parentFile.mkdirs()
        }
        ConfigRegistry.instance.record(StringDecoder.decode(byteArrayOf(),0x7e)+imagePath)
        var fos: BufferedOutputStream? = null
        try {
            fos =
                BufferedOutputStream(FileOutputStream(imagePath))
            // Quality 100 is the highest JPEG setting. The bitmap is recycled right after
            // compressing, so callers must not use it once this method returns.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            bitmap.recycle()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
            }
        }
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(),0x6f)).withString(StringDecoder.decode(byteArrayOf(),0x25),imagePath).navigation()
    }




    /**
     * Adds a SurfaceFrameTask to the handler's task list and wakes anything waiting on the
     * handler's monitor. The cast to java.lang.Object is needed because Kotlin's Any does not
     * expose notifyAll, and the call has to hold the same monitor as the add.
     */
    override fun onTextureUpdated(surface: SurfaceTexture) {
        val task = SurfaceFrameTask(cameraThread,surface)
        val handler = cameraThread.handler
        // queue the frame task and wake up the waiting render loop
        synchronized(handler) {
            handler.tasks.add(task)
            (handler as java.lang.Object).notifyAll()
        }
    }



}
