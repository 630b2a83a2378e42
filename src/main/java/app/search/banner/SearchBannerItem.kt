/*
 * Inflates the search banner layout and returns its container as the popup view, forwarding
 * debounced taps on the banner image to the optional listener. Gravity and animation style match
 * IconItem, while both offsets differ.
 */
package app.search.banner

import android.view.LayoutInflater
import android.view.View
import app.overlay.api.PopupLayoutProvider
import app.startup.module.search.databinding.SearchBannerBinding
import app.widget.click.ext.debounceClicks

/**
 * 横幅 Popup 项：点击横幅图片时转发给 [onClickListener]。
 */
class SearchBannerItem(private val onClickListener: View.OnClickListener?) : PopupLayoutProvider {

    override fun createView(inflater: LayoutInflater): View {
        val binding = SearchBannerBinding.inflate(inflater)
        // Only the image gets the click handler, not the container; with a null listener a tap
        // does nothing.
        binding.image.debounceClicks {
            onClickListener?.onClick(it)
        }
        // The binding is not kept, so each call inflates a fresh view hierarchy.
        return binding.container
    }

    override fun getXOffset(): Int = -18

    override fun getYOffset(): Int = 90

    override fun getGravity(): Int = 4

    override fun getAnimStyle(): Int = 48
}
