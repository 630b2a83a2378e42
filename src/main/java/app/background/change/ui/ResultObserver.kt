package app.background.change.ui

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.Observer
import app.background.compress.segmentPortrait
import app.background.edit.BackgroundEditActivity
import app.base.lib.common.core.state.result.DataWrapper
import app.face.model.FaceSample

/**
 * This class implements the `Observer` interface to listen for changes on a LiveData object.
 * It handles the result of a background task and, on success, starts processing the image path it returned.
 *
 * @param host The hosting `BackgroundEditActivity` instance. This is used to access its view model.
 */
class ResultObserver(val host: BackgroundEditActivity) : Observer<DataWrapper<FaceSample>?> {

    /**
     * This function is called whenever the observed LiveData's value changes.
     *
     * @param result The new value from the LiveData, wrapping the compressed photo ([FaceSample]).
     */
    override fun onChanged(result: DataWrapper<FaceSample>?) {
        // We only proceed if the result object is not null and the operation was successful.
        if (result != null) {

            val segmentationResult = result.data

            val viewModel = host.editViewModel

            // Extract the file path from the result; it must be present.
            val imagePath: String = segmentationResult.path!!

            // Launch a coroutine to process the new content.
            viewModel.launch(Dispatchers.IO) { segmentPortrait(viewModel, imagePath) }
        }
    }
}
