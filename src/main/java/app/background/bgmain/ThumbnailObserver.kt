/*
 * Passes each emitted value, cast to ImageList, to the fragment's selectorViewModel to load under
 * this observer's key; a null or other type makes the cast throw.
 */
package app.background.bgmain

import app.api.model.ImageList
import app.background.viewmodel.GroupedItemLoader
import com.mc.cpyr.molule_change_background.view.fragment.ThumbnailFragment
import androidx.lifecycle.Observer

class ThumbnailObserver<T>(
    val fragment: ThumbnailFragment,
    val key: String
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val imageList = value as ImageList
        val groupedItemLoader = fragment.selectorViewModel
        groupedItemLoader.loadItems(imageList, key)
    }
}
