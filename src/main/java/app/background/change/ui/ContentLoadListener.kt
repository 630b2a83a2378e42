package app.background.change.ui

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.Observer
import app.background.compress.CompressBgCoroutine
import app.background.common.analytics.Analytics
import app.background.edit.BackgroundEditActivity
import app.base.dialog.BaseDialog
import app.stats.EventTracker
import kotlinx.coroutines.launch
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

/**
 * Listens for the path of a new content image, shows the loading dialog
 * and launches the processing of that image.
 *
 * @param host The `BackgroundEditActivity` instance.
 */
class ContentLoadListener(val host: BackgroundEditActivity) : Observer<String> {

    /**
     * Called whenever the LiveData's value changes.
     *
     * @param newImagePath The new image path string.
     */
    override fun onChanged(newImagePath: String) {
        EventTracker.track(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 183))
        Analytics.getInstance().report(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 167))

        // Show the loading dialog.
        val dialog: BaseDialog = host.stickerViewModel
        val fragmentManager = host.supportFragmentManager
        dialog.showDialog(fragmentManager, o0O0oOoO_2.ooOoO0o(byteArrayOf(), 170))

        // Launch the processing of the new image.
        val viewModel = host.editViewModel
        GlobalScope.launch(Dispatchers.IO) {
            CompressBgCoroutine(viewModel, host, newImagePath, 0, -1).compress()
        }
    }
}
