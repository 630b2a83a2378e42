/*
 * Loads the gallery images into resultData. On the first call it also registers a content observer
 * on external media images, which reruns this same load in viewModelScope whenever the store
 * changes.
 */
package app.background.viewmodel

import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import app.di.holder.AppComponentHolder
import kotlinx.coroutines.launch

suspend fun VideoViewModel.observeGallery() {
    loadImages().let {
        resultData.value = it
    }
    // The null check keeps a single observer for each view model across repeated reloads.
    if (changeObserver == null) {
        val contentResolver = AppComponentHolder.baseAppComponent.application.contentResolver
        // reload whenever the media store images change
        changeObserver = ChangeObserver({
            viewModelScope.launch {
                observeGallery()
            }
        }, Handler()).apply {
            contentResolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                true, this
            )
        }
    }
}
