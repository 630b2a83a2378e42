package com.mc.cpyr.module_wallpaper.view.fragment

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.api.model.MediaItem
import app.state2.WallpaperDetailViewModel2
import app.ui.adapter.WallpaperPreviewAdapter
import app.ui.base.HideLoadingEvent
import app.ui.base.LoadingEvent
import app.ui.databinding.PreviewPagerBinding
import app.wallpaper.detail.DetailVisibilityLambda
import app.wallpaper.detail.DownloadImageFileJob
import app.wallpaper.detail.FlagToggleClickListener
import app.wallpaper.detail.FragmentStateLambda
import app.wallpaper.detail.ListChangeObserver
import app.wallpaper.detail.PageChangeLambda
import app.wallpaper.detail.ProgressUpdateLambda
import app.wallpaper.detail.ToggleStateLambda
import app.wallpaper.detail.WallpaperDetailCallback
import app.wallpaper.detail.WallpaperDetailRunnable
import app.wallpaper.detail.WallpaperListObserver
import app.wallpaper.detail.WallpaperListObserver2
import app.wallpaper.dialog.WallpaperDialogFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_core.dialog.ResultDialog
import com.tbruyelle.rxpermissions3.RxPermissions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The wallpaper detail page: a pager over the wallpapers of the chosen one's category that loads the page before
 * or after as it reaches an end (WallpaperDetailViewModel2), and sets the shown wallpaper through
 * WallpaperDialogFragment once DownloadImageFileJob has fetched its picture, after the wallpaper permission is granted. Its states (0: the display mode
 * panel, 8: the view model loading, 12: the picture being fetched) go to FragmentStateLambda and ToggleStateLambda.
 */
@Route(path = "/wallpaper/detail/page")
class WallpaperDetailFragment : Fragment() {
    lateinit var binding: PreviewPagerBinding

    val viewModel: WallpaperDetailViewModel2 by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperDetailViewModel2::class.java)
    }

    val settings: WallpaperPreviewAdapter by lazy { WallpaperPreviewAdapter(viewLifecycleOwner) }

    val wallpaperState get() = viewModel
    val statsState get() = this
    val currentMediaSafe: MediaItem? get() = viewModel.currentWallpaper

    /** The wallpaper on show, once the pager has shown one. */
    var currentItem: MediaItem? = null
    var isLoading = false
    var toggleState = false
    var isOverlayVisible = true
    var lastPosition = 0

    /** Whether the last page change went backward. */
    var isBackward = false

    private val stateListener by lazy { FragmentStateLambda(this) }
    private val toggleListener by lazy { ToggleStateLambda(this) }

    fun onStateChanged(eventType: Int, loading: Boolean) {
        stateListener(eventType, loading)
        toggleListener(eventType, loading)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PreviewPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pager.adapter = settings
        settings.setOnItemClickListener { _, itemView, position ->
            FlagToggleClickListener(this, settings.getItem(position)).onClick(itemView)
        }
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                isBackward = position < lastPosition
                val item = settings.data.getOrNull(position) ?: return
                currentItem = item
                PageChangeLambda(this@WallpaperDetailFragment, item)(position)
                if (position == 0) {
                    applyWallpaperFromPreview(this@WallpaperDetailFragment, null, isHomeScreen = true, screenScope = 1)
                } else if (position == settings.itemCount - 1) {
                    applyWallpaperFromPreview(this@WallpaperDetailFragment, null, isHomeScreen = false, screenScope = 3)
                }
            }
        })
        viewModel.categoryWallpapers.observe(viewLifecycleOwner) { ListChangeObserver<MediaItem>(this).onChanged(it.orEmpty()) }
        viewModel.previousPageWallpapers.observe(viewLifecycleOwner, WallpaperListObserver(this))
        viewModel.nextPageWallpapers.observe(viewLifecycleOwner, WallpaperListObserver2(this))
        viewModel.uiEvents.observe(viewLifecycleOwner) {
            if (it === LoadingEvent || it === HideLoadingEvent) onStateChanged(8, it === LoadingEvent)
        }
        viewModel.wallpaperBitmap.observe(viewLifecycleOwner) {
            ProgressUpdateLambda(stateListener, 100, false).update()
            onStateChanged(12, false)
        }
        binding.backButton.setOnClickListener { requireActivity().finish() }
        binding.progressButton.setOnClickListener { requestWallpaperPermission(this) }
        binding.pager.post(WallpaperDetailRunnable(this))
        viewModel.currentWallpaper?.let { viewModel.loadCategory(it.tagId.orEmpty(), 1, false) }
    }

    fun showLoadingViews() {
        binding.progressButton.isEnabled = false
    }

    fun hideLoadingViews() {
        binding.progressButton.isEnabled = true
    }

    /** Sets the set button's progress back to its start. */
    fun resetProgress() = binding.progressButton.setProgress(0)

    /** Closes the result prompt where one is shown. */
    fun hideCountDialog() = childFragmentManager.fragments.filterIsInstance<ResultDialog>().forEach { it.dismissAllowingStateLoss() }

    /** Shows or hides the page's title texts. */
    fun setTitlesVisible(visible: Boolean) {
        binding.group.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows or hides the page's controls over the picture. */
    fun toggleOverlay(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.controlsLayout.visibility = visibility
        binding.backButton.visibility = visibility
    }

    /** Keeps the pager on its picture after pictures were put before it, and notes the page shown. */
    fun updateSelectionRange() {
        if (settings.prepended > 0) {
            binding.pager.setCurrentItem(lastPosition + settings.prepended, false)
            settings.prepended = 0
        }
        lastPosition = binding.pager.currentItem
    }

    companion object {
        /** Asks for the wallpaper permission; WallpaperDetailCallback takes the answer. */
        @JvmStatic
        fun requestWallpaperPermission(fragment: WallpaperDetailFragment) {
            RxPermissions(fragment).request(Manifest.permission.SET_WALLPAPER)
                .subscribe { WallpaperDetailCallback(fragment)(it) }
        }

        /** Opens the set-wallpaper dialog and fetches the picture that it sets. */
        @JvmStatic
        fun handleWallpaperAction(fragment: WallpaperDetailFragment) {
            fragment.onStateChanged(12, true)
            WallpaperDialogFragment().show(fragment.childFragmentManager, null)
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                runCatching { DownloadImageFileJob(fragment).run() }
                    .onFailure {
                        Log.w(WallpaperDetailFragment::class.java.simpleName, it)
                        launch(Dispatchers.Main) {
                            fragment.onStateChanged(12, false)
                            fragment.resetProgress()
                            fragment.childFragmentManager.fragments.filterIsInstance<WallpaperDialogFragment>().forEach { d -> d.dismissAllowingStateLoss() }
                        }
                    }
            }
        }

        /** The permission was refused: a prompt whose OK asks again (DetailVisibilityLambda). */
        @JvmStatic
        fun showFirstTimeGuide(fragment: WallpaperDetailFragment) {
            val dialog = ResultDialog()
            dialog.onResult = DetailVisibilityLambda(fragment, dialog)
            dialog.showDialog(fragment.childFragmentManager, ResultDialog::class.java.simpleName)
        }

        @JvmStatic
        fun checkAndDismissLoading(fragment: WallpaperDetailFragment) {
            if (!fragment.isLoading) fragment.hideLoadingViews()
        }

        /** Loads the page before ([isHomeScreen]) or after the wallpapers shown, of the category of [item] or the picked one. */
        @JvmStatic
        fun applyWallpaperFromPreview(fragment: WallpaperDetailFragment, item: MediaItem?, isHomeScreen: Boolean, screenScope: Int) {
            val viewModel = fragment.viewModel
            val category = (item ?: viewModel.currentWallpaper)?.tagId ?: return
            viewModel.fetchWallpapers(category, isRefresh = isHomeScreen, pageSize = viewModel.pageSize)
        }

        @JvmStatic
        fun scrollToIndex(fragment: WallpaperDetailFragment, index: Int) = fragment.binding.pager.setCurrentItem(index, false)

        @JvmStatic
        fun applyState(fragment: WallpaperDetailFragment, eventType: Int) = fragment.onStateChanged(eventType, fragment.isLoading)

        @JvmStatic
        fun onWallpaperListLoaded(fragment: WallpaperDetailFragment) = fragment.updateSelectionRange()
    }
}
