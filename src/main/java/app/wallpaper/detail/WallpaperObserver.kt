/*
 * Observes a Boolean flag for WallpaperFragment. A true value with no loaded items shows the
 * toolbar's loading view and title and hides the root view. Any other case hides loading through
 * WallpaperFragment.hideLoading.
 */
package app.wallpaper.detail

import android.view.View
import androidx.lifecycle.Observer
import app.ui.databinding.ToolbarBaseBinding
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment

class WallpaperObserver<T>(private val fragment: WallpaperFragment) : Observer<T> {
    override fun onChanged(updated: T) {
        if (updated as Boolean) {
            val binding = fragment
            val data = binding.viewModel.items.value
            // Null and empty item lists are treated alike.
            if (data == null || data.isEmpty()) {
                val binding2 = binding.binding as ToolbarBaseBinding
                binding2.loadingView.visibility = View.VISIBLE
                binding2.titleText.visibility = View.VISIBLE
                fragment.rootView?.visibility = View.GONE
                return
            }
        }
        WallpaperFragment.hideLoading(fragment)
    }
}
