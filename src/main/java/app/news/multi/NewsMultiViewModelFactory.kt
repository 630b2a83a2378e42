package app.news.multi

import news.config.data.ModuleLoader
import androidx.lifecycle.ViewModel
import oOoOo0oo.oo0OOoOO.o0oo0ooO
import support.security.StringCipher

class NewsMultiViewModelFactory : o0oo0ooO.ooOOO {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> o0O0oo00(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewsMultiViewModel::class.java)) {
            return NewsMultiViewModel(
                ModuleLoader()
            ) as T
        } else {
            throw IllegalArgumentException(StringCipher.decode(byteArrayOf(), 42))
        }
    }
}
