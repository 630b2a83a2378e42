/*
 * A player overlay view that mirrors player state changes onto its cover image, loading spinner
 * and loading text, and turns short taps into clicks. The player framework calls onStateChanged,
 * which first forwards the state to the callback given to setListen and then updates visibility.
 * The presenter, progress and audio callbacks do nothing. setListen must run before the first
 * state change, because stateListen is lateinit and reading it unset throws.
 */
package com.mc.cpyr.module_player.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.util.text.codec.strings.TextDecoder
import com.android.dctsrjo.zuctsbanana.R
import com.github.ybq.android.spinkit.SpinKitView
import kotlin.math.abs
import security.strings.StringDecoder
import videoplayer.core.player.controller.IPlayerComponent
import videoplayer.core.player.controller.PlayerPresenter
import videoplayer.core.player.util.PlayerLog

class WallpaperPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), IPlayerComponent {
    private var touchDownX = 0
    private var touchDownY = 0
    private var touchSlop = 0
    private val thumbnail: ImageView
    private val loadingView: SpinKitView
    private val loadingText: TextView
    lateinit var stateListen: (Int) -> Unit

    init {
        LayoutInflater.from(this.context).inflate(R.layout.ta3, this, true)
        thumbnail = findViewById<ImageView>(R.id.ms1)!!
        loadingView = findViewById<SpinKitView>(R.id.zj3)!!
        loadingText = findViewById<TextView>(R.id.b9w)!!
        val configuration = ViewConfiguration.get(this.context)
        // Movements smaller than this device-scaled slop count as a tap rather than a drag.
        touchSlop = configuration.scaledTouchSlop
    }

    override fun bindPresenter(presenter: PlayerPresenter) {
    }

    override fun onProgress(progress: Int) {
    }

    override fun setAudioEnabled(enabled: Boolean) {
    }

    override fun getView(): View {
        return this
    }

    override fun onStateChanged(state: Int) {
        stateListen(state)
        // 根据播放状态切换封面、加载动画和文字的显示
        when (state) {
            -1 -> {
                PlayerLog.d(TextDecoder.decode(byteArrayOf(), 109) + hashCode())
                Toast.makeText(
                    context,
                    TextDecoder.decode(byteArrayOf(), 4),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // State 0 shows the cover, spinner and text together.
            0 -> {
                PlayerLog.d(StringDecoder.decode(byteArrayOf(), 54) + hashCode())
                thumbnail.visibility = View.VISIBLE
                loadingView.visibility = View.VISIBLE
                loadingText.visibility = View.VISIBLE
            }
            // State 2 only logs and leaves the overlay unchanged.
            2 -> {
                PlayerLog.d(TextDecoder.decode(byteArrayOf(), 107) + hashCode())
            }
            // States 3 and 4 both hide all three overlay views.
            3 -> {
                PlayerLog.d(StringDecoder.decode(byteArrayOf(), 116) + hashCode())
                thumbnail.visibility = View.GONE
                loadingView.visibility = View.GONE
                loadingText.visibility = View.GONE
            }
            4 -> {
                PlayerLog.d(StringDecoder.decode(byteArrayOf(), 46) + hashCode())
                thumbnail.visibility = View.GONE
                loadingView.visibility = View.GONE
                loadingText.visibility = View.GONE
            }
        }
    }

    // 按下与抬起的位移都小于触摸阈值时视为点击
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x.toInt()
                touchDownY = event.y.toInt()
                // Returning true on DOWN keeps the rest of the gesture, including UP, coming to
                // this view.
                return true
            }
            MotionEvent.ACTION_UP -> {
                val moveX = event.x.toInt()
                val moveY = event.y.toInt()
                // Both axes must stay under the slop. With a slop of 8, a 5px horizontal and 3px
                // vertical move clicks, while a 9px move on either axis does not.
                if (abs(moveX - touchDownX) < touchSlop &&
                    abs(moveY - touchDownY) < touchSlop
                ) {
                    performClick()
                }
            }
        }
        // UP and every other action report the event as unhandled, even after performClick has
        // run.
        return false
    }

    fun setListen(listen: (Int) -> Unit) {
        stateListen = listen
    }
}
