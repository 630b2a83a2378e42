/*
 * Builds NewsMultiViewModel with a new ModuleLoader for ViewModelProvider and rejects every other
 * requested class.
 */
package app.news.multi

import androidx.lifecycle.ViewModelProvider
import news.config.data.ModuleLoader
import androidx.lifecycle.ViewModel
import support.security.StringCipher

class NewsMultiViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts superclasses such as ViewModel, and the unchecked cast to
        // T still holds for them.
        if (modelClass.isAssignableFrom(NewsMultiViewModel::class.java)) {
            return NewsMultiViewModel(
                ModuleLoader()
            ) as T
        } else {
            throw IllegalArgumentException(StringCipher.decode(byteArrayOf(), 42))
        }
    }
}
