package com.mc.cpyr.module_wallpaper.view.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.state2.WallpaperDetailViewModel2
import app.ui.adapter.WallpaperPreviewAdapter
import app.ui.databinding.PreviewPagerBinding
import app.wallpaper.detail.DownloadImageFileJob
import app.wallpaper.dialog.WallpaperDialogFragment
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The wallpaper detail page: a pager over the wallpapers of the chosen one's category that loads the page before
 * or after as it reaches an end (WallpaperDetailViewModel2), and sets the shown wallpaper through
 * WallpaperDialogFragment once DownloadImageFileJob has fetched its picture.
 */
@Route(path = "/wallpaper/detail/page")
class WallpaperDetailFragment : Fragment() {
    lateinit var binding: PreviewPagerBinding

    val viewModel: WallpaperDetailViewModel2 by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperDetailViewModel2::class.java)
    }

    val settings: WallpaperPreviewAdapter by lazy { WallpaperPreviewAdapter(viewLifecycleOwner) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PreviewPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pager.adapter = settings
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val category = viewModel.currentWallpaper?.tagId ?: return
                if (position == 0) {
                    viewModel.fetchWallpapers(category, isRefresh = true, pageSize = viewModel.pageSize)
                } else if (position == settings.itemCount - 1) {
                    viewModel.fetchWallpapers(category, pageSize = viewModel.pageSize)
                }
            }
        })
        viewModel.categoryWallpapers.observe(viewLifecycleOwner) { settings.setList(it) }
        viewModel.previousPageWallpapers.observe(viewLifecycleOwner) { settings.addData(0, it) }
        viewModel.nextPageWallpapers.observe(viewLifecycleOwner) { settings.addData(it) }
        binding.backButton.setOnClickListener { requireActivity().finish() }
        binding.progressButton.setOnClickListener {
            WallpaperDialogFragment().show(childFragmentManager, null)
            lifecycleScope.launch(Dispatchers.IO) {
                runCatching { DownloadImageFileJob(this@WallpaperDetailFragment).run() }
                    .onFailure { Log.w(javaClass.simpleName, it) }
            }
        }
        viewModel.currentWallpaper?.let { viewModel.loadCategory(it.tagId.orEmpty(), 1, false) }
    }
}
