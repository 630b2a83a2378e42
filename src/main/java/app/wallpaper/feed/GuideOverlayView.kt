/*
 * A RelativeLayout that inflates its guide layout into itself and takes itself off screen on the
 * first touch. It does this by removing itself from viewGroup, which callers must set; otherwise
 * touches are swallowed and the view stays.
 */
package app.wallpaper.feed

import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.wallpaper.databinding.GuideOverlayBinding
import com.android.wallpaper.app.R
import support.binding.AppInstallPopupScenes

class GuideOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    lateinit var binding: GuideOverlayBinding
    /**
     * Reading highLightRect or tranTargetPointF before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var highLightRect: Rect
    var canTouchOtherView: Boolean = false
    var activity: Activity? = null
    var viewGroup: ViewGroup? = null
    lateinit var tranTargetPointF: PointF

    init {
        // This view is passed as parent with true, so the layout's views become its children.
        binding = AppInstallPopupScenes.inflate(LayoutInflater.from(context), R.layout.n5u, this, true)
    }

    /**
     * 重写触摸事件方法：任意触摸都会将本视图从父布局中移除，并消费该事件。
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // When viewGroup is null nothing is removed, yet the event is still consumed.
        viewGroup?.removeView(this)
        return true
    }
}
