package app.background.compress

import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.library.base.di.component.holder.AppComponentHolder

suspend fun loadImages(viewModel: GalleryViewModel) {
    val images = viewModel.queryImages()

    // 更新 LiveData，通知 UI 层
    viewModel.imagesLiveData.value = images

    // 仅首次注册监听
    if (viewModel.contentObserver == null) {
        val context = AppComponentHolder.baseAppComponent.getApplication()
        val contentResolver = context.contentResolver
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        // 创建监听器，当图片变化时重新加载图片
        val observer = ChangeObserver(
            callback2 = {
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
        viewModel.contentObserver = observer
    }
}
