/*
 * Builds NewsSingleViewModel with a new ModuleLoader and throws IllegalArgumentException for any
 * class the check rejects.
 */
package app.news.single

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import core.util.text.codec.bytes.BytesDecoder
import news.config.data.ModuleLoader

class CardItemAdapter : ViewModelProvider.Factory {
    /**
     * 创建新闻单项列表的 ViewModel
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check also passes when a supertype of NewsSingleViewModel is requested.
        if (modelClass.isAssignableFrom(NewsSingleViewModel::class.java)) {
            return NewsSingleViewModel(ModuleLoader()) as T
        }
        throw IllegalArgumentException(BytesDecoder.decode(byteArrayOf(), 248))
    }
}
