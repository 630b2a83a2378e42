/*
 * View model for the multi-tab news screen: the loadTab extension puts the tab list into tabsData,
 * and getTabByName looks up the tab cache for a type.
 */
package app.news.multi

import app.base.BaseViewModel
import news.config.data.ModuleLoader
import app.binding.media.Result2
import app.news.cache.NewsCacheManager
import app.share.core.ui.message.payload.ApiKeyPair
import app.news.cache.model.NewsTabCache
import androidx.lifecycle.MutableLiveData
import support.security.StringCipher

class NewsMultiViewModel(
    val repository: ModuleLoader,
) : BaseViewModel() {

    // 存储 TabLayout 的标签数据
    val tabsData: MutableLiveData<Result2<List<ApiKeyPair>>> = MutableLiveData()

    /**
     * 通过 tab 的类型获取对应的缓存数据
     */
    fun getTabByName(type: String): NewsTabCache? {
        // Returns whatever the NewsCacheManager instance holds for this type, including null.
        return NewsCacheManager.getInstance().getCacheManager(type)
    }

    companion object {
        private val TAG = StringCipher.decode(byteArrayOf(), 223)
    }

}
