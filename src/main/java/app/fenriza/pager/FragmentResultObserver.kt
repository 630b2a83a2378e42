/*
 * Casts each emitted value to ImageList and passes it, with this observer's tag, to the fragment's
 * mainViewModel.loadItems.
 */
package app.fenriza.pager

import androidx.lifecycle.Observer
import app.api.model.ImageList

class FragmentResultObserver<T>(val viewModel: GridFragment, val tag: String) : Observer<T> {
    override fun onChanged(t: T) {
        viewModel.mainViewModel.loadItems(
            t as ImageList,
            tag
        )
    }
}
