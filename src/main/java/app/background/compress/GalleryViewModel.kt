package app.background.compress

import androidx.lifecycle.MutableLiveData
import app.ad.ui.model.ItemGroup
import app.ad.ui.model.ListItem
import app.background.viewmodel.ImageGalleryViewModel
import app.ui.base.BaseViewModel
import java.io.File

/**
 * View model of the album page: the album's pictures ([imagesLiveData]) and their folders ([groupsLiveData]), as the
 * album's media store query ([ImageGalleryViewModel.queryImages]) reads them.
 */
class GalleryViewModel : BaseViewModel() {
    val imagesLiveData = MutableLiveData<List<ListItem>>()
    val groupsLiveData = MutableLiveData<List<ItemGroup>>()
    private val album = ImageGalleryViewModel()

    fun queryImages() = launch {
        val items = album.queryImages().map { (path, _) -> ListItem().apply { imageUrl = path } }
        imagesLiveData.value = items
        groupsLiveData.value = items.groupBy { File(it.imageUrl).parentFile?.name.orEmpty() }
            .map { (folder, pictures) -> ItemGroup(folder, pictures) }
    }
}
