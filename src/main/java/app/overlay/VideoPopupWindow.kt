/*
 * Builds a full-screen overlay from views made in code: the video fills the frame, the caller text
 * sits at bottom centre and the close button at top end. Taps on the video go to the launcher, and
 * close stops playback and removes rootView. layoutParams make the window screen-sized,
 * translucent and never focusable, so key input stays with the window beneath.
 */
package app.overlay

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.VideoView
import app.call.state.holder.CallScreenLauncher
import com.android.dctsrjo.zuctsbanana.R

/** The caller's video laid over other apps while a call comes in: the video, the caller's text and a close button. */
class VideoPopupWindow(val context: Context?, val videoPath: String?, launcher: CallScreenLauncher) {
    /**
     * A null context throws here, as the object is built, because every view needs one.
     */
    private val host: Context = context!!
    val windowManager = host.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val videoView = VideoView(host)
    private val callerView = TextView(host)
    val closeButton = Button(host)
    val rootView = FrameLayout(host)
    var isShowing = false

    /**
     * From Android O, windows over other apps must use TYPE_APPLICATION_OVERLAY; older releases
     * take the deprecated TYPE_PHONE, hence the suppression.
     */
    @Suppress("DEPRECATION")
    val layoutParams = WindowManager.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else WindowManager.LayoutParams.TYPE_PHONE,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
    )

    init {
        rootView.addView(videoView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        rootView.addView(callerView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        closeButton.setText(R.string.call_overlay_close)
        rootView.addView(closeButton, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        // The launcher is itself a click listener and gets every tap on the video.
        videoView.setOnClickListener(launcher)
        closeButton.setOnClickListener { dismiss() }
    }

    /** Shows who is calling under the video. */
    fun showCaller(message: String) {
        callerView.text = message
    }

    /**
     * removeView needs rootView to be attached to windowManager, so dismiss works once per
     * showing.
     */
    private fun dismiss() {
        videoView.stopPlayback()
        windowManager.removeView(rootView)
        isShowing = false
    }
}
