/*
 * Holds tag-list LiveData and a lazily built repository; creating the view model calls fetchTags
 * at once, so loading starts immediately.
 */
package app.state2

import androidx.lifecycle.MutableLiveData
import app.api.model.TagItem
import app.image.data.repository.ImageNetDataRepository
import app.ui.base.BaseViewModel

class WallpaperTagViewModel : BaseViewModel() {
    val repository by lazy { ImageNetDataRepository() }
    val loading = MutableLiveData<Boolean>()
    val refreshing = MutableLiveData<Boolean>()
    val items = MutableLiveData<List<TagItem>>()

    init { fetchTags() }
}
