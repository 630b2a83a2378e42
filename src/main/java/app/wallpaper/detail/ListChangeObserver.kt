/*
 * Passes each new media list to InitialDataLambda. It runs in a coroutine tied to the detail
 * fragment's lifecycle, with a fresh DialogUtil for that fragment.
 */
package app.wallpaper.detail

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.api.model.MediaItem
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import kotlinx.coroutines.launch

/**
 * 列表数据观察者 - 数据变化时在 fragment 的生命周期协程中处理
 */
class ListChangeObserver<T>(
    private val fragment: WallpaperDetailFragment
) : Observer<List<MediaItem>> {

    override fun onChanged(favoriteList: List<MediaItem>) {
        // lifecycleScope cancels this work when the fragment's lifecycle is destroyed.
        fragment.lifecycleScope.launch {
            InitialDataLambda(DialogUtil(fragment), favoriteList).invoke(this)
        }
    }
}
