/*
 * Creates ScreenViewModel instances for a ViewModelProvider and rejects every other requested
 * class.
 */
package ads.plaque.fragment

import androidx.lifecycle.ViewModelProvider
import ads.util.text.StringCodec
import androidx.lifecycle.ViewModel

class ScreenViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A requested class that ScreenViewModel can't be assigned to gets an
        // IllegalArgumentException with a decoded message.
        return if (modelClass.isAssignableFrom(ScreenViewModel::class.java)) ScreenViewModel() as T else throw IllegalArgumentException(
            StringCodec.decode(
                byteArrayOf(), 185
            )
        )
    }
}
