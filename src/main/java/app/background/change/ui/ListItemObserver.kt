package app.background.change.ui

import androidx.lifecycle.Observer
import app.background.common.model.BackgroundItem

/**
 * Observes the chosen [BackgroundItem] and passes it on to the owner's view model.
 *
 * @param owner The screen whose view model receives the item.
 */
class ListItemObserver(val owner: BackgroundListFragment) : Observer<BackgroundItem> {

    /**
     * This function is called whenever the LiveData value changes.
     *
     * @param item The item that was chosen.
     */
    override fun onChanged(item: BackgroundItem?) {
        owner.viewModel.select(item!!)
    }
}
