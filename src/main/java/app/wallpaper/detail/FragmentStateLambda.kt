/*
 * Reacts to a loading event for the wallpaper detail screen by storing the loading flag on the
 * fragment right away. The view changes then run in a main-dispatcher coroutine in the fragment's
 * lifecycle scope, chosen by event code. Codes 7 to 13 switch the loading views, the wallpaper
 * view or the download button. Codes 0 and 1 show the style selector and the display-mode
 * container, and any other code does nothing.
 */
package app.wallpaper.detail

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.databinding.PreviewPagerBinding
import app.utils.BillingManager
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FragmentStateLambda(val fragment: WallpaperDetailFragment) : (Int, Boolean) -> Unit {
    override fun invoke(eventType: Int, isLoading: Boolean) {
        // The flag is written before launch, so it is already current when the view work later
        // runs on the main thread.
        fragment.isLoading = isLoading
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            val main = fragment

            when (eventType) {
                13 -> {
                    main.binding?.let {
                        val wallView = (it as PreviewPagerBinding).wallpaperView
                        val isVip = app.utils.BillingManager.isVip()
                        val isDataValid = main.settings.data.isNotEmpty()
                        val isLive = main.wallpaperState.currentWallpaper?.isLiveWallpaper == true

                        // The wallpaper view is shown, the count dialog hidden and the branch left
                        // early only when four things hold: loading has finished, the user is VIP,
                        // the data is non-empty and the current wallpaper is live. For example, a
                        // static wallpaper falls through to hideLoadingViews.
                        if (!isLoading && isVip && isDataValid && isLive) {
                            wallView.visibility = View.VISIBLE
                            main.statsState.hideCountDialog()
                            return@launch
                        }
                    }
                    // Also reached when binding is null.
                    main.hideLoadingViews()
                }
                8, 9, 10, 11 -> {
                    // When loading has finished, the fragment's checkAndDismissLoading decides
                    // whether to dismiss, rather than the views being hidden directly.
                    if (isLoading) main.showLoadingViews()
                    else WallpaperDetailFragment.checkAndDismissLoading(main)
                }
                7 -> {
                    // Progress reset and conversion polling stop happen on every code-7 event,
                    // whatever isLoading is.
                    main.resetProgress()
                    main.wallpaperState.stopConversionPolling()
                    if (isLoading) main.showLoadingViews()
                    else main.hideLoadingViews()
                }
                12 -> {
                    if (isLoading) {
                        main.binding?.let {
                            (it as PreviewPagerBinding).wallpaperView.visibility = View.GONE
                        }
                    } else {
                        // After loading, media that needs the pro check shows the download button
                        // only to non-VIP users. Other media always shows it.
                        if (VipHelper.shouldCheckProFeature(main.currentMediaSafe)) {
                            if (!BillingManager.isVip()) {
                                val binding = main.binding as PreviewPagerBinding
                                binding.download.visibility = View.VISIBLE
                            }
                        } else {
                            val binding = main.binding as PreviewPagerBinding
                            binding.download.visibility = View.VISIBLE
                        }
                    }
                }
                // Both branches show the selector and the container, so the result does not depend
                // on isLoading.
                0, 1 -> {
                    val binding = main.binding as PreviewPagerBinding
                    val container = binding.displayModeContainer
                    val styleSelector = binding.styleVideoClipSelector
                    if (isLoading) {
                        styleSelector.showSelector()
                        container.visibility = View.VISIBLE
                    } else {
                        styleSelector.showSelector()
                        container.visibility = View.VISIBLE
                    }
                }
                else -> {}
            }
        }
    }
}
