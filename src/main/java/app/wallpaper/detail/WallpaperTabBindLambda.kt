/*
 * Applies one Resource of media items to a gallery list fragment's refresh layout and adapter.
 * Success replaces the adapter list, possibly with a guide item placed first. Loading and Error
 * append merged pages, and Error also ends load-more. Every call then attaches the empty view and
 * its button listener.
 */
package app.wallpaper.detail

import android.view.View
import app.api.model.MediaItem
import app.core.lib.base.data.resource.Resource
import app.image.utils.ConfigRegistry
import app.text.StringCodec
import app.ui.databinding.PageLayoutBinding
import app.wallpaper.guide.GuideHelper
import com.scwang.smart.refresh.layout.constant.RefreshState

internal class WallpaperTabBindLambda(
    private val fragment: GalleryListFragment,
    private val dataHolder: Resource<List<MediaItem>>
) {

    suspend operator fun invoke() {
        val binding = fragment.binding as PageLayoutBinding
        val layout = binding.refreshLayout
        // Only an active pull-to-refresh is finished.
        if (layout.state == RefreshState.Refreshing) {
            layout.finishRefresh()
        }
        binding.emptyView.visibility = View.GONE
        @Suppress("UNCHECKED_CAST")
        val mutableList = (dataHolder.data as List<MediaItem>?)?.toMutableList() ?: ArrayList()
        when (dataHolder) {
            is Resource.Success -> {
                val detail = GuideHelper.getVideoDetail(fragment.requireContext())
                ConfigRegistry.getStore().log(
                    StringCodec.decode(byteArrayOf(), 21) + detail + StringCodec.decode(byteArrayOf(), 149)
                )
                // Put the guide item first when it belongs to this tab and is not listed yet
                if (detail != null && detail.tagId == fragment.pageKey) {
                    // Matching is by videoUrl, so a loaded item with the same URL as the guide
                    // keeps the guide from being added twice.
                    if (mutableList.firstOrNull { it.videoUrl == detail.videoUrl } == null) {
                        mutableList.add(0, detail)
                    }
                }
                // Merging against a fresh empty list makes Success replace the current adapter
                // data instead of adding to it.
                val list = fragment.getStateViewModel().mergePages(ArrayList(), mutableList)
                ConfigRegistry.getStore().log(StringCodec.decode(byteArrayOf(), 37) + list.size)
                fragment.adapter.setList(list)
                fragment.adapter.loadMoreModule.loadMoreComplete()
            }
            is Resource.Loading -> {
                // The current adapter data is passed alongside the new page, and the result is
                // appended.
                fragment.adapter.addData(fragment.getStateViewModel().mergePages(fragment.adapter.data, mutableList))
                fragment.adapter.loadMoreModule.loadMoreComplete()
            }
            is Resource.Error -> {
                fragment.adapter.addData(fragment.getStateViewModel().mergePages(fragment.adapter.data, mutableList))
                // An error marks the end of load-more, so no further pages are requested.
                fragment.adapter.loadMoreModule.loadMoreEnd()
            }
            else -> Unit
        }
        fragment.emptyView.setBtnClickListener(ShowOnClickListener(fragment))
        fragment.adapter.setEmptyView(fragment.emptyView)
    }
}
