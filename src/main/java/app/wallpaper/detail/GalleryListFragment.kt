/*
 * Shows one page of images in a two-column staggered grid, with pull-to-refresh and load-more
 * driven by two view models kept in the fragment's own view-model store. startLoading and the
 * retry button ask VideoListViewModel for the first page of pageKey, and scrolling near the end
 * asks it for later pages. WallpaperDetailViewModel's refreshResult then decides whether to show
 * the empty view and how to end the refresh layout's pending animation. The empty view is inflated
 * from its stub only on first need.
 */
package app.wallpaper.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.BaseBindingFragment
import app.state2.VideoListViewModel
import app.state2.WallpaperDetailViewModel
import app.ui.adapter.ImageListAdapter
import app.ui.databinding.PageLayoutBinding
import app.image.utils.ConfigRegistry
import app.text.StringCodec
import com.android.wallpaper.gallery.R
import com.mc.cpyr.lib_camera.widget.EmptyView
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlin.math.max
import kotlin.math.min
import lib.text.StringDecoder

class GalleryListFragment  : BaseBindingFragment<PageLayoutBinding>() {

    val emptyView : EmptyView by lazy {
        EmptyView(requireContext())
    }
    var inflatedEmptyView : View? = null
    val adapter: ImageListAdapter by lazy {
        ImageListAdapter(viewLifecycleOwner)
    }

    private val spanCount = 2
    /**
     * Each read builds a new manager, so it is read only once, when the list is set up.
     */
    private val layoutManager: StaggeredGridLayoutManager
        get() = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
    /**
     * Read from the arguments on first use; when it is null, no load call in this class is made.
     */
    val pageKey: String? by lazy {
        arguments?.getString(StringDecoder.decode(byteArrayOf(), 229))
    }

    /**
     * Both getters use the fragment's viewModelStore, so repeated calls return the same instance
     * while the fragment lives.
     */
    fun getListViewModel(): WallpaperDetailViewModel {
        return ViewModelProvider(
            viewModelStore,
            ViewModelProvider.NewInstanceFactory()
        ).get(WallpaperDetailViewModel::class.java)
    }
    fun getStateViewModel(): VideoListViewModel {
        return ViewModelProvider(
            viewModelStore,
            ViewModelProvider.NewInstanceFactory()
        ).get(VideoListViewModel::class.java)
    }

    override fun startLoading() {
        binding.emptyView.visibility = View.VISIBLE
        // true requests the first page; load-more calls pass false.
        pageKey?.let {
            getStateViewModel().loadPages(true,it)
        }
    }
    override fun onPageSelected() {

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    )  = PageLayoutBinding.inflate(inflater, container, false)

    override fun setupViews() {
        ConfigRegistry.getStore().log(StringCodec.decode(byteArrayOf(), 14) + pageKey + " ")
        binding.refreshLayout.apply {
            setEnableLoadMore(true)
            setEnableRefresh(true)
            setEnableOverScrollDrag(false)
            setOnLoadMoreListener {
                pageKey?.let {
                    getStateViewModel().loadPages(false,it)
                }
            }
        }

        getListViewModel().refreshResult.observe(viewLifecycleOwner) {
            // The empty view shows only when the refresh succeeded and the item list is null or
            // empty; any other result hides it.
            if(it == true && getListViewModel().pageItems.value?.isNotEmpty() != true){

                    // A ViewStub can be inflated only once, so the inflated view is kept and
                    // reused.
                    if (inflatedEmptyView == null) {
                        inflatedEmptyView = binding.emptyViewStub.viewStub?.inflate()
                        inflatedEmptyView?.findViewById<EmptyView>(R.id.empty_view)?.apply {
                            setBtnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    pageKey?.let {
                                        getStateViewModel().loadPages(true,it)
                                    }
                                }
                            })
                        }
                     }
                inflatedEmptyView?.visibility = View.VISIBLE
                // Both are finished because either a refresh or a load-more may be waiting here.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }else{
                // 隐藏空状态视图
                inflatedEmptyView?.visibility = View.GONE
                // Only the animation that is actually running is finished, leaving the other state
                // untouched.
                binding.refreshLayout.takeIf { it.state == RefreshState.Refreshing }?.finishRefresh()

                binding.refreshLayout.takeIf { it.state == RefreshState.Loading }?.apply {

                    // Both branches end load-more and differ only in the message logged.
                    if (getListViewModel().loading ) {
                        binding.refreshLayout.finishLoadMore()
                        ConfigRegistry.getStore().log(StringDecoder.decode(byteArrayOf(), 43))

                    } else {
                        // 延迟时间放在高16位传入
                        finishLoadMore()
                        ConfigRegistry.getStore().log(StringCodec.decode(byteArrayOf(), 63))

                    }
                }
            }
        }

        adapter.let { it ->
            it.loadMoreModule.apply {
                // Loading starts when five items remain below the visible area.
                preLoadNumber = 5
            }

            it.loadMoreModule.apply {
                setOnLoadMoreListener(ResultLoaderRunnable(this@GalleryListFragment))
                isEnableLoadMore = true
            }

            it.loadMoreModule.isAutoLoadMore = true
            // Auto load-more does not fire while the items do not yet fill the list.
            it.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            it.setOnItemClickListener(ItemClickListener(this@GalleryListFragment))
            binding.list.apply {
                adapter = it
            }
        }
        getStateViewModel().results.observe(viewLifecycleOwner, StateObserver<Any>(this))

        binding.list.apply {
            layoutManager = this@GalleryListFragment.layoutManager
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The stub belongs to the destroyed view, so clearing this makes the next view inflate its
        // own empty view.
        inflatedEmptyView = null
    }


    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 154)
            StringDecoder.decode(byteArrayOf(), 11)
        }
    }
}
