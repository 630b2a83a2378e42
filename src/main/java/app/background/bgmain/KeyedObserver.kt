/*
 * Forwards each observed value, cast to an image list, to the background view model together with
 * the key fixed at construction.
 */
package app.background.bgmain

import app.api.model.ImageList
import androidx.lifecycle.Observer

class KeyedObserver<T>(
    val viewModel: BgListFragment,
    val key: String,
) : Observer<Any> {

    override fun onChanged(t: Any) {
        viewModel.getBgViewModel().loadItems(t as ImageList, key)
    }
}
