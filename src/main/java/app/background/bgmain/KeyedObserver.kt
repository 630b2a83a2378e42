package app.background.bgmain

import app.api.model.ImageList
import support.lifecycle.ChangeListener

class KeyedObserver<T>(
    val viewModel: BgListFragment,
    val key: String,
) : ChangeListener<Any> {

    override fun onChanged(t: Any) {
        viewModel.getBgViewModel().loadItems(t as ImageList, key)
    }
}
