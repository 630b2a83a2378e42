package app.background.change.ui

import androidx.lifecycle.Observer
import app.background.compress.CompressBgCoroutine
import app.background.common.analytics.Analytics
import app.background.edit.BackgroundEditActivity
import app.base.dialog.BaseDialog
import app.stats.EventTracker
import kotlinx.coroutines.launch
import oOOO0o0O.o0O0oo00.o000ooO
import oOOO0o0O.o0O0oo00.ooO0ooO0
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
        ooO0ooO0.oOoo0O0O.launch(o000ooO.oOOO00oo) {
            CompressBgCoroutine(viewModel, host, newImagePath, 0, -1).compress()
        }
    }
}
