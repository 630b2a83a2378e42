/*
 * Shows the view model's images in a list and opens a chosen image by its URL. initView starts the
 * load, binds the adapter, and feeds each emitted list to it through ListObserver, tied to the
 * view lifecycle. A click logs, dispatches a cache event and resets FaceTypeManager's indices. It
 * then shows a toast if the item has no URL, or navigates through ARouter with the URL as an
 * extra. initView relies on the binding that createBinding inflated.
 */
package app.camera.media

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.core.common.arch.fragment.BaseBindingFragment
import app.base.core.common.util.AppComponentHolder
import app.base.core.common.util.log.Logger
import app.cache.util.CacheEventDispatcher
import app.ad.display.FaceTypeManager
import app.home.pager.ImageItemAdapter
import app.home.pager.UrlItem
import app.camera.binding.ListItemBindingBase
import app.security.strings.codec.internal.ByteArrayStringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import support.text.StringDecoder

class PhotoFragment : BaseBindingFragment() {
    /**
     * The provider is scoped to this fragment, so the same view model survives re-creation of the
     * view.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this).get(PhotoViewModel::class.java)
    }
    val viewModel: PhotoViewModel get() = viewModelLazy.value

    override fun initView() {
        viewModel.loadImages()
        val adapter = ImageItemAdapter()
        // The cast holds because createBinding always inflates a ListItemBindingBase.
        val recyclerView = (binding as ListItemBindingBase).recyclerView
        recyclerView.adapter = adapter
        // Observing with the view lifecycle owner stops updates once the view is destroyed.
        viewModel.images.observe(viewLifecycleOwner, ListObserver(adapter))
        adapter.setOnItemClickListener { _, _, position ->
            Logger.log(StringDecoder.decode(byteArrayOf(), 54) + position)
            CacheEventDispatcher.dispatch(ByteArrayStringDecoder.decode(byteArrayOf(), 52))
            val list = viewModel.images.value
            // The adapter is filled from this same LiveData, so the clicked position indexes this
            // list.
            val imageUrl = list!![position].url
            // The indices are reset on every click, before the URL is checked.
            FaceTypeManager.typeIndex = 0
            FaceTypeManager.selectedIndex = -1
            // A null or empty URL shows a toast and skips navigation.
            if (imageUrl.isNullOrEmpty()) {
                val context = AppComponentHolder.baseAppComponent.context
                Toast.makeText(context, ByteArrayStringDecoder.decode(byteArrayOf(), 94), Toast.LENGTH_SHORT).show()
            } else {
                ARouter.getInstance()
                    .build(StringDecoder.decode(byteArrayOf(), 179))
                    .withString(ByteArrayStringDecoder.decode(byteArrayOf(), 228), imageUrl)
                    .navigation()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return ListItemBindingBase.inflate(inflater, container, false)
    }

    override fun initListener() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each emitted list, null included, is passed straight to the adapter.
     */
    private class ListObserver(private val adapterRef: ImageItemAdapter) : Observer<List<UrlItem>?> {
        override fun onChanged(list: List<UrlItem>?) {
            adapterRef.setList(list)
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
