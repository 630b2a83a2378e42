/*
 * Fills each Box it is given by setting a new ActionItemViewHolder as its value and passing the
 * view model state's placement and popup config to putExtra.
 */
package ads.callback

import ad.view.info.request.Box
import app.binding.media.ResultCallback
import app.ui.animation.ActionItemViewHolder

class AdClickListener<T> internal constructor(
    private val viewModel: PopupScenesViewModel,
) : ResultCallback<Box> {
    override fun accept(box: Box) {
        with(box) {
            value = ActionItemViewHolder()
            putExtra(
                viewModel.state.placement,
                viewModel.state.popupConfig
            )
        }

    }
}
