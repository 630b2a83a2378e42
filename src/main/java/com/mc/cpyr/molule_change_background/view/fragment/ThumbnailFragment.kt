/*
 * Shows a horizontal strip of image thumbnails for the change-background screen and reports which
 * one the user picks. initView reads a required string argument, shows it as the subtitle and
 * passes it to a ThumbnailObserver watching the activity-scoped ChangeBgMainViewModel's results. A
 * tap on a different thumbnail moves the adapter's highlight and writes that image's url into the
 * activity-scoped GalleryState. Other screens of the same activity share that state.
 * selectedPosition starts at -1, so the first tap always counts as a change.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.ui.adapter.GalleryAdapter
import app.common.modules.background.databinding.LogBinding
import app.background.bgmain.ThumbnailObserver
import app.background.compress.GalleryState
import app.ui.base.BaseBindingFragment
import app.ui.base.BaseViewModel
import app.api.model.ImageInfo
import app.common.modules.core.log.Logger
import app.background.viewmodel.ChangeBgMainViewModel
import app.background.viewmodel.GroupedItemLoader
import app.support.security.strings.codec.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.listener.OnItemClickListener
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

@Route(path = "/change/background/thumbnail")
class ThumbnailFragment : BaseBindingFragment<LogBinding>() {
    /**
     * Scoped to the activity, so its resultLiveData is the same instance the host activity and
     * sibling fragments use.
     */
    private val pageViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(ChangeBgMainViewModel::class.java)
    }

    private val thumbnailViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(GalleryState::class.java)
    }

    /**
     * Scoped to this fragment rather than the activity, and returned to the base class as
     * viewModel.
     */
    val selectorViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(GroupedItemLoader::class.java)
    }

    // 适配器和缩略图列表
    private lateinit var adapter: GalleryAdapter
    /**
     * Nothing in this class adds items; the click handler indexes it by adapter position.
     */
    private var thumbnails = mutableListOf<ImageInfo>()

    // 当前选中的图片位置
    private var selectedPosition = -1


    override val viewModel: BaseViewModel
        get() = selectorViewModel


    override fun initView() {

        val string = arguments?.getString(StringDecoder.decode(byteArrayOf(), 220))
        binding.subtitle.text = string
        // 之后的逻辑要求场景参数存在
        string!!
        Logger.instance.w(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 43) + string)

        // Bound to viewLifecycleOwner so the observer is dropped with the view and not stacked
        // when the view is recreated.
        pageViewModel.resultLiveData.observe(
            viewLifecycleOwner, ThumbnailObserver<Any>(
                this, string
            )
        )



        adapter = GalleryAdapter(thumbnails)
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        adapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->

            Logger.instance.w(StringDecoder.decode(byteArrayOf(), 85) + position)
            // Re-tapping the selected item is ignored; tapping position 2 twice posts its url
            // once.
            if (selectedPosition != position) {
                val galleryAdapter = adapter as GalleryAdapter
                galleryAdapter.selectedPosition = position
                selectedPosition = position
                // A full refresh redraws both the previously highlighted row and the new one.
                galleryAdapter.notifyDataSetChanged()
                thumbnailViewModel.subtitleLiveData.value =
                    thumbnails[position].url
            }
        })


    }



    override fun onViewCleanup() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        init {
            // 类初始化时调用一次解码器
            o0O0oOoO_2.ooOoO0o(byteArrayOf(), 227)
        }
    }

    /**
     * Passing false leaves attaching the view to the fragment framework; container only supplies
     * layout parameters.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LogBinding {
        return LogBinding.inflate(inflater, container, false)
    }


}
