package app.call.manager

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.view.View
import app.call.state.holder.CallScreenLauncher
import app.core.base.common.component.holder.AppComponentHolder
import media.ringtone.RingtoneTitles
import app.overlay.VideoPopupWindow
import app.image.utils.ConfigRegistry
import app.text.codec.bytes.decoder.ByteStringDecoder
import kotlin.LazyThreadSafetyMode
import support.strings.StringDecoder

class OverlayController private constructor() {

    var message: String = String()
    var videoPath: String? = null
    var context: Context? = null
        private set

    init {
        ByteStringDecoder.decode(byteArrayOf(), 65)
        context = AppComponentHolder.baseAppComponent.context
    }

    private var ready = true
    private var overlay: VideoPopupWindow? = null

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OverlayController() }
        fun getInstance() = instanceLazy.value
    }

    // Shows the caller video as a system overlay once, if overlay drawing is permitted.
    fun show(phoneNumber: String, showCloseButton: Boolean) {
        if (context == null || !ready) return
        ready = false

        val overlayFactory = RingtoneTitles.instance
        val contactVideo = overlayFactory.lookupTitle(context!!, phoneNumber)
        videoPath = contactVideo
        ConfigRegistry.getStore().log(StringDecoder.decode(byteArrayOf(), 50) + videoPath)
        ConfigRegistry.getStore().log(ByteStringDecoder.decode(byteArrayOf(), 128) + message)
        overlay = VideoPopupWindow(context, videoPath, CallScreenLauncher())
        val popup = overlay
        if (popup != null) {
            try {
                popup.showCaller(message)
                if (!popup.isShowing && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(popup.context)) {
                    if (popup.rootView.parent == null) {
                        popup.videoView.setVideoPath(videoPath)
                        popup.closeButton.setVisibility(if (showCloseButton) View.VISIBLE else View.GONE)
                        popup.windowManager.addView(popup.rootView, popup.layoutParams)
                        popup.isShowing = true
                        popup.videoView.start()
                    }
                }
            } catch (e: Exception) {
                ConfigRegistry.getStore().log(StringDecoder.decode(byteArrayOf(), 108) + e)
            }
        }
    }
}
