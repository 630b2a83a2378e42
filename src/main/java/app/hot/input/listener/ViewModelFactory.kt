/*
 * Builds HotNewsViewModel with a new AdConfigHolder for ViewModelProvider. Any other requested
 * class throws IllegalArgumentException.
 */
package app.hot.input.listener

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.android.news.reader.data.AdConfigHolder
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

/**
 * 创建 HotNewsViewModel
 */
class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HotNewsViewModel::class.java)) {
            // isAssignableFrom also accepts a request for a supertype such as ViewModel. The
            // unchecked cast relies on that check.
            return HotNewsViewModel(AdConfigHolder()) as T
        }
        throw IllegalArgumentException(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 18))
    }
}
