package app.background.change.ui

import androidx.lifecycle.Observer
import app.background.compress.SegmentPortraitCoroutine
import app.background.common.model.SegmentationResult
import app.background.edit.BackgroundEditActivity
import app.background.ext.launchTask
import app.base.net.ApiResult
import oOOO0o0O.o0O0oo00.o000ooO

/**
 * This class implements the `Observer` interface to listen for changes on a LiveData object.
 * It handles the result of a background task and, on success, starts processing the image path it returned.
 *
 * @param host The hosting `BackgroundEditActivity` instance. This is used to access its view model.
 */
class ResultObserver(val host: BackgroundEditActivity) : Observer<ApiResult<SegmentationResult>> {

    /**
     * This function is called whenever the observed LiveData's value changes.
     *
     * @param result The new value from the LiveData, wrapping a [SegmentationResult].
     */
    override fun onChanged(result: ApiResult<SegmentationResult>?) {
        // We only proceed if the result object is not null and the operation was successful.
        if (result != null && result.isSuccess()) {

            val segmentationResult = result.data

            val viewModel = host.getEditViewModel()

            // Extract the file path from the result; it must be present.
            val imagePath: String = segmentationResult?.imagePath!!

            // Launch a coroutine to process the new content.
            viewModel.launchTask(
                o000ooO.oOOO00oo,
                block = SegmentPortraitCoroutine(viewModel, imagePath)
            )
        }
    }
}
