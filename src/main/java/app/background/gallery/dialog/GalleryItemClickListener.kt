/*
 * Handles a tap on a gallery grid item. It records the position and the external storage path,
 * dispatches a cache event, then opens an ad dialog and acts only when the dialog reports one of
 * two result statuses. On those, it navigates to another screen with the fragment's index,
 * position, path, name and the tapped image URL and finishes the host activity. When the fragment
 * has a source tag, it instead hands the URL back through the activity view model and dismisses
 * the dialog.
 */
package app.background.gallery.dialog

import android.os.Environment
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.common.text.codec.strings.StringCipher
import app.image.utils.ConfigRegistry
import app.cache.util.CacheEventDispatcher
import ad.dialog.launcher.AdDialogLauncher
import ad.view.info.AdEntry
import support.strings.StringDecoder

/**
 * 图库条目点击：展示广告弹窗后跳转页面或回传所选图片
 */
class GalleryItemClickListener(val fragment: GalleryDialogFragment) :
    OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ConfigRegistry.Instance.store.record(StringDecoder.decode(byteArrayOf(), 213) + position)
        ConfigRegistry.Instance.store.record(
            StringDecoder.decode(
                byteArrayOf(),
                95
            ) + Environment.getExternalStorageDirectory().absolutePath
        )
        CacheEventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 245))

        // Throws if the image list has not been loaded yet, and the tapped position is assumed to
        // index into it.
        val imageData = fragment.viewModel.imagesLiveData.value!!

        // A null image URL becomes an empty string, so both branches below still receive a value.
        val imageUrl: String = imageData.get(position).imageUrl ?: ""
        AdDialogLauncher.show(
            StringCipher.decode(byteArrayOf(), 214),
            fragment.childFragmentManager
        ) { result ->
            when (result.status.ordinal) {
                // Only ordinals 6 and 7 of the result status lead anywhere; every other status
                // does nothing.
                6, 7 -> {
                    if (fragment.sourceTag.isNullOrEmpty()) {
                        val activity = fragment.requireActivity()
                        // 檢查Activity是否正在銷毀過程中，如果是則不執行跳轉操作
                        if (activity.isFinishing) return@show
                        ARouter.getInstance()
                            .build(StringDecoder.decode(byteArrayOf(), 131))
                            .withInt(StringCipher.decode(byteArrayOf(), 155), fragment.index)
                            .withInt(StringCipher.decode(byteArrayOf(), 213), fragment.position)
                            .withString(StringCipher.decode(byteArrayOf(), 249), fragment.path)
                            .withString(
                                StringCipher.decode(byteArrayOf(), 217),
                                fragment.name
                            )
                            .withString(StringCipher.decode(byteArrayOf(), 14), imageUrl)
                            .navigation()
                        // The activity is finished after navigation is requested, so the new
                        // screen replaces it.
                        fragment.requireActivity().finish()
                    } else {
                        fragment.activityViewModel.filePathData.value = imageUrl
                        // Dismissing this way tolerates state loss, so the callback can still
                        // close the dialog after the fragment's state has been saved.
                        fragment.dismissAllowingStateLoss()
                    }
                }

                else -> {}
            }
        }
    }

}
