/*
 * Shows a list of images in a recycler view and opens a routed screen for the one the user taps.
 * When the view is set up, the fragment picks a storage folder and asks its ResourceBitmapSaver
 * view model to save local assets there. It then binds an ImageItemAdapter whose contents follow
 * the view model's images LiveData. A tap resets FaceTypeManager and navigates with the item's url
 * as an extra.
 */
package app.camera.media

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ad.display.FaceTypeManager
import app.camera.binding.RecyclerPanelBindingBase
import app.home.pager.ImageItemAdapter
import app.home.pager.UrlItem
import app.common.core.kit.base.binding.BaseBindingFragment
import app.common.core.kit.util.Logger
import com.alibaba.android.arouter.launcher.ARouter
import app.text.codec.bytes.util.ByteArrayStringDecoder
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import java.io.File
import lib.text.StringDecoder

class MediaListFragment : BaseBindingFragment() {

    /**
     * Created on first access and scoped to this fragment, so every getViewModel call returns the
     * same instance.
     */
    val viewModelLazy = lazy {
        ViewModelProvider(this).get(ResourceBitmapSaver::class.java)
    }

    companion object {
        const val START_POSITION = 0
    }

    override fun initView() {
        val saver = getViewModel()
        // Uses the first external media directory with an app-named subfolder; the mkdir result is
        // ignored, so existence is checked below.
        val mediaDir = context?.externalMediaDirs?.firstOrNull()?.let {
            File(it, resources.getString(com.qq.e.R.string.app_name)).apply { mkdir() }
        }
        // Falls back to internal storage when no usable external media directory exists
        val storedPath = if (mediaDir != null && mediaDir.exists()) mediaDir else context?.filesDir!!
        val path = storedPath.path
        saver.saveLocalAssets(path)
        val adapter = ImageItemAdapter()
        (getBinding() as RecyclerPanelBindingBase).recyclerView.adapter = adapter
        // Tied to the view lifecycle so updates stop once the view is destroyed; each emission
        // replaces the adapter's whole list.
        getViewModel().images.observe(viewLifecycleOwner, ListObserver<Any>(adapter))
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                Logger.log(ByteArrayStringDecoder.decode(byteArrayOf(), 164) + position)
                // Indexes the current images value, which must already be set for this item to
                // have been shown.
                val item = getViewModel().images.value!![position] as UrlItem
                // A null url is passed on as an empty string.
                val url = item.url ?: ""
                /** 复位类型缓存 */
                FaceTypeManager.confirm()
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 154))
                    .withString(ByteArrayStringDecoder.decode(byteArrayOf(), 93), url).navigation()
            }
        })
    }

    override fun createDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return RecyclerPanelBindingBase.inflate(
            inflater,
            container, false
        )
    }

    /**
     * Nothing is loaded lazily; all setup happens in initView.
     */
    override fun onLazyLoad() {
    }

    fun getViewModel(): ResourceBitmapSaver {
        return this.viewModelLazy.value
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
