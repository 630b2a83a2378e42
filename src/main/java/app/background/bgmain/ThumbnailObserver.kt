package app.background.bgmain

import app.api.model.ImageList
import app.background.viewmodel.GroupedItemLoader
import com.mc.cpyr.molule_change_background.view.fragment.ThumbnailFragment
import support.observe.ValueObserver

class ThumbnailObserver<T>(
    val fragment: ThumbnailFragment,
    val key: String
) : ValueObserver {

    override fun onChanged(value: Any?) {
        val imageList = value as ImageList
        val groupedItemLoader = fragment.selectorViewModel
        groupedItemLoader.loadItems(imageList, key)
    }
}
