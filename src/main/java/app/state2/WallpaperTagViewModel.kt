package app.state2

import androidx.lifecycle.MutableLiveData
import com.app.core.common.api.WallpaperTag
import app.image.data.repository.ImageNetDataRepository
import app.ui.base.BaseViewModel

class WallpaperTagViewModel : BaseViewModel() {
    private val repository by lazy { ImageNetDataRepository() }
    val loading = MutableLiveData<Boolean>()
    val refreshing = MutableLiveData<Boolean>()
    val items = MutableLiveData<List<WallpaperTag>>()

    init { launch(block = FetchTagsLambda(this, null)) }
}
