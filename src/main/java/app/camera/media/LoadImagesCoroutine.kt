/*
 * Loads the image list into the view model's images value on its coroutine scope and, while no
 * observer is stored yet, registers a media store observer whose callback runs this same load
 * again.
 */
package app.camera.media

import android.app.Application
import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun PhotoViewModel.loadImages() {
    viewModelScope.launch {
        val list = queryImages()
        images.value = list
        // Checking for a stored observer keeps reloads started by the observer from registering
        // another one.
        if (imageObserver == null) {
            val contentResolver = getApplication<Application>().contentResolver
            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // Reload the images whenever the media store reports a change
            val observer = ContentChangeObserver({ loadImages() }, Handler())
            contentResolver.registerContentObserver(uri, true, observer)
            imageObserver = observer
        }
    }
}
