/*
 * Forwards each click to the EmptyView's btnClickListener, doing nothing when none is set.
 */
package app.wallpaper.feed

import android.view.View
import com.mc.cpyr.lib_camera.widget.EmptyView

class EmptyViewClickListener(private val view: EmptyView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.btnClickListener?.onClick(v)
    }
}
