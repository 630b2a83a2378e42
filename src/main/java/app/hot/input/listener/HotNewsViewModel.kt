/*
 * Loads hot news page by page in a coroutine and posts each result to either the refresh LiveData
 * or the load-more LiveData. It also inserts link entities into item lists. currentPage holds the
 * last page that loaded. isFirstRequest and removeNum carry the link spacing from one
 * addLinkEntity call to the next, and a refresh resets both.
 */
package app.hot.input.listener

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ads.cpu.bridge.createDecoration
import ads.cpu.bridge.randomStrategy
import app.module.base.sdk.core.model.RequestEndHandler
import com.android.base.data.page.factory.PageStateFactory
import news.config.data.ConfigHolder
import app.news.data.model.impl.HotBaiduLoadHotNewsCoroutine
import linkdata.model.LinkKey
import app.binding.media.Result2
import app.routing.fragment.RouteCache
import app.share.core.ui.message.payload.ActivityHook
import app.ads.promo.AdEventTracker
import app.share.core.ui.message.payload.ShareMessage
import app.base.BaseViewModel
import com.guard.strings.codec.bytes.ByteStringDecoder
import java.util.concurrent.atomic.AtomicInteger

class HotNewsViewModel(private val repository: ConfigHolder) : BaseViewModel() {

    private val _refreshResult = MutableLiveData<Result2<List<ShareMessage>>>()
    val refreshResult: LiveData<Result2<List<ShareMessage>>>
        get() = _refreshResult

    private val _loadMoreResult = MutableLiveData<Result2<List<ShareMessage>>>()
    val loadMoreResult: LiveData<Result2<List<ShareMessage>>>
        get() = _loadMoreResult

    private var currentPage = AtomicInteger(0)
    private var isFirstRequest = true
    var recommendRequestId = ""
    var channelFrom = ""
    var keyword = ""
    var pageState: PageStateFactory.PageState? = null
    @JvmField
    var currentTarget: RequestEndHandler? = null
    var adTarget: ActivityHook = AdEventTracker()

    private var removeNum = 0
    fun loadHotNews(isRefresh: Boolean) {
        launch {
            // A refresh always asks for page 1. A load-more asks for one past the last page that
            // succeeded, so after a failed load currentPage stays the same and the next load-more
            // asks for that page again.
            val page = if (isRefresh) 1 else currentPage.get() + 1
            val result = HotBaiduLoadHotNewsCoroutine(repository.lazyConfig.value, page, channelFrom)()
            if (result.isSuccess) {
                currentPage.set(page)
            }
            if (isRefresh) {
                _refreshResult.postValue(result)
            } else {
                _loadMoreResult.postValue(result)
            }
        }
    }
    /**
     * The first link offset comes from priority. Once any link has been inserted, the spacing
     * comes from retryCount.
     */
    fun getRequestPageSize() = if (isFirstRequest) RouteCache.instance.priority else RouteCache.instance.retryCount

    // Inserts a link entity after every page-size items; the leftover count carries over to the next load.
    fun addLinkEntity(isRefresh: Boolean, data: List<Any>): List<Any> {
        val linkEntityDatas = data.toMutableList() as ArrayList<Any>
        if (isRefresh) {
            isFirstRequest = true
            removeNum = 0
        }
        var k = this.getRequestPageSize() - removeNum
        // Clamped so that a carried-over count larger than the page size puts the first link at
        // index 0.
        if (k < 0) {
            k = 0
        }
        while (k < linkEntityDatas.size) {
            linkEntityDatas.add(k,
              LinkKey(ByteStringDecoder.decode(byteArrayOf(), 163),
                  randomStrategy(), createDecoration()))
            isFirstRequest = false
            k += getRequestPageSize()
            // Steps past the entity just added, so each link follows a full page of items.
            k++
        }
        // Counts the items after the last inserted entity. With both sizes at 5 and 12 fresh
        // items, links go at 5 and 11 and the size becomes 14. k ends at 17, so removeNum is 2 and
        // the next call starts at index 3.
        removeNum = linkEntityDatas.size - (k - getRequestPageSize())
        return linkEntityDatas
    }
}
