package app.launch.ui

import androidx.lifecycle.lifecycleScope
import app.background.compress.loadImages
import app.wallpaper.video.VideoShowActivity
import kotlinx.coroutines.launch

/** The answer to the page's permission request: once it is granted, the album's pictures load. */
class BooleanResultHandler(private val activity: VideoShowActivity) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) activity.lifecycleScope.launch { loadImages(activity.viewModel) }
    }
}
