/*
 * Shows or hides the wallpaper fragment's empty-state view from a Boolean. The view comes from a
 * ViewStub that is inflated on the first true, and its button gets a LaunchClickListener.
 */
package app.wallpaper.detail

import android.view.View
import androidx.lifecycle.Observer
import com.android.dctsrjo.zuctsbanana.R
import com.mc.cpyr.lib_camera.widget.EmptyView
import app.ui.databinding.ToolbarBaseBinding
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment

/**
 * 空视图处理 - 显示/隐藏空视图
 */
class EmptyViewObserver<T>(
    val fragment: WallpaperFragment
) : Observer<Boolean> {

    override fun onChanged(it: Boolean) {
        fragment.run {
            if (it) {
                // rootView also marks whether inflation has happened, since a ViewStub can be
                // inflated only once; later true values reuse the view.
                if (rootView == null) {
                    // 首次显示时才加载 ViewStub
                    rootView = (binding as ToolbarBaseBinding).includedBinding.viewStub?.inflate()
                    rootView?.let { root ->
                        root.findViewById<EmptyView>(R.id.empty_view)?.apply {
                            setBtnClickListener(LaunchClickListener(this@EmptyViewObserver))
                        }
                    }
                }
                // If inflation returned null, both branches do nothing, and a false that arrives
                // before any true is ignored.
                rootView?.visibility = View.VISIBLE
            } else rootView?.visibility = View.GONE

        }
    }

}
