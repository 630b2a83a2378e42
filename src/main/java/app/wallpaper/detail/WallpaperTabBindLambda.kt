package app.wallpaper.detail

import android.view.View
import app.api.model.MediaItem
import app.image.utils.ConfigRegistry
import app.text.StringCodec
import app.ui.databinding.PageLayoutBinding
import app.wallpaper.guide.GuideHelper
import com.scwang.smart.refresh.layout.constant.RefreshState

internal class WallpaperTabBindLambda(
    private val fragment: GalleryListFragment,
    private val dataHolder: WallpaperTabState
) {

    suspend operator fun invoke() {
        val binding = fragment.binding as PageLayoutBinding
        val layout = binding.refreshLayout
        if (layout.state == RefreshState.Refreshing) {
            layout.finishRefresh()
        }
        binding.emptyView.visibility = View.GONE
        @Suppress("UNCHECKED_CAST")
        val mutableList = (dataHolder.items as List<MediaItem>?)?.toMutableList() ?: return
        when (dataHolder) {
            is WallpaperTabState.Empty -> {
                val detail = GuideHelper.getVideoDetail(fragment.requireContext())
                ConfigRegistry.getStore().log(
                    StringCodec.decode(byteArrayOf(), 21) + detail + StringCodec.decode(byteArrayOf(), 149)
                )
                // Put the guide item first when it belongs to this tab and is not listed yet
                if (detail != null && detail.category == fragment.category) {
                    if (mutableList.firstOrNull { it.id == detail.id } == null) {
                        mutableList.add(0, detail)
                    }
                }
                val list = fragment.listMerger.merge(ArrayList(), mutableList)
                ConfigRegistry.getStore().log(StringCodec.decode(byteArrayOf(), 37) + list.size)
                fragment.adapter.setList(list)
                fragment.adapter.loadMoreModule.loadMoreComplete()
            }
            is WallpaperTabState.Loading -> {
                fragment.adapter.addData(fragment.listMerger.merge(fragment.adapter.data, mutableList))
                fragment.adapter.loadMoreModule.loadMoreComplete()
            }
            is WallpaperTabState.Error -> {
                fragment.adapter.addData(fragment.listMerger.merge(fragment.adapter.data, mutableList))
                fragment.adapter.loadMoreModule.loadMoreEnd()
            }
            else -> Unit
        }
        fragment.emptyStateView.setBtnClickListener(EmptyViewClickListener(fragment))
        fragment.adapter.setEmptyView(fragment.emptyStateView)
    }
}
