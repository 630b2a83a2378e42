package app.background.change.ui

import kotlinx.coroutines.MainScope
import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import kotlinx.coroutines.launch

/**
 * A custom class that implements the [Observer] interface to listen for changes in a LiveData
 * object that provides a string value.
 *
 * @param host The host object, which is a reference to the `BackgroundEditActivity` instance.
 */
class StringLaunchListener(val host: BackgroundEditActivity) : Observer<String> {

    /**
     * Called whenever the LiveData's value changes.
     *
     * @param newText The new text value received from the LiveData.
     */
    override fun onChanged(newText: String) {
        // Start a coroutine that handles the new text.
        MainScope().launch { loadImage(newText) }
    }
}
