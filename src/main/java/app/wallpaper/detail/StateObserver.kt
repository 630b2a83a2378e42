package app.wallpaper.detail

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.data.source.model.entity.state.ObservedData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StateObserver<T>(@JvmField val viewModel: GalleryListFragment) : Observer<ObservedData> {

    override fun onChanged(value: ObservedData) {
        // Handles the new value on the main thread within the owner's lifecycle
        viewModel.lifecycleScope.launch(Dispatchers.Main, block = StateChangeLambda(this, value, null))
    }

}
