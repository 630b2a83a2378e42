/*
 * Queries images through the view model and publishes them to imagesLiveData. On the first call it
 * also registers an observer on external MediaStore images. That observer's callback starts this
 * function again in viewModelScope, so later media changes reload the list. Storing the observer
 * on the view model keeps the registration to a single one.
 */
package app.background.compress

import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.background.viewmodel.ChangeObserver
import app.background.viewmodel.ImageGalleryViewModel
import app.core.base.common.component.holder.AppComponentHolder

suspend fun loadImages(viewModel: ImageGalleryViewModel) {
    val images = viewModel.queryImages()

    // 更新 LiveData，通知 UI 层
    viewModel.imagesLiveData.value = images

    // 仅首次注册监听
    if (viewModel.observer == null) {
        val context = AppComponentHolder.baseAppComponent.context
        val contentResolver = context.contentResolver
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        // 创建监听器，当图片变化时重新加载图片
        val observer = ChangeObserver(
            callback = {
                // 使用协程重新加载图片
                viewModel.viewModelScope.launch {
                    loadImages(viewModel)
                }
            },
            handler = Handler()
        )

        // 注册监听器
        contentResolver.registerContentObserver(
            collection, true, observer
        )

        // 保存监听器引用
        viewModel.observer = observer
    }
}
