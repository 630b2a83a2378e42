package app.state2

import androidx.lifecycle.MutableLiveData
import app.api.model.MediaItem
import app.cache.page.PageCache
import app.cache.util.AppManager
import app.core.lib.base.data.resource.Resource
import app.base.core.common.log.util.LogFactory
import app.image.data.repository.ImageNetDataRepository
import app.ui.base.BaseViewModel
import app.util.text.codec.crypt.StringCipher
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

//视频分页列表的对象
class VideoListViewModel : BaseViewModel() {

    /**
     * The logger is created on first access and then reused for every log call in this class.
     */
    private val loggerLazy: Lazy<LogFactory.Logger> =
        lazy { LogFactory.createLogger(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 232)) }
    val logger: LogFactory.Logger get() = loggerLazy.value

    /**
     * The paging state is created on first access, and each later read of `state` returns that
     * same object, so counters persist across loads.
     */
    private val stateLazy: Lazy<PagingState> = lazy { PagingState() }
    val state: PagingState get() = stateLazy.value
    /**
     * The repository is only created the first time a page is not found in the cache.
     */
    private val sourceLazy: Lazy<ImageNetDataRepository> = lazy { ImageNetDataRepository() }
    //发送列表内容，是LiveData对象
    val results = MutableLiveData<Resource<List<MediaItem>>>()

    //合并两边的项目列表
    fun mergePages(oldPages: MutableList<MediaItem>, newPages: MutableList<MediaItem>): List<MediaItem> {
        //以新的内容列表为基础
        var finalPages: MutableList<MediaItem> = newPages
        //从旧列表移入的项目数量，返回时去掉这些项目
        var movedCount = 0
        //找到最后一个广告的位置
        val loc = oldPages.indexOfLast { it.type == 1 }
        //如果存在这样的位置
        if (loc != -1 && oldPages.size > (loc + 1)) {
            //取这位置之后的项目
            val remainList = oldPages.subList(loc + 1, oldPages.size)
            // Count of old items after the last type-1 entry. For example, with 8 old items and
            // the last type-1 item at index 5, items 6 and 7 move and movedCount is 2.
            movedCount = oldPages.size - loc - 1
            logger.log(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 109) + movedCount)
            //添加到新的列表最前面
            finalPages.addAll(0, remainList)
            logger.log(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 139) + remainList.size)
        }
        //根据系统设置决定是否插入广告
        if (AppManager.isAdEnabled()) {
            logger.log(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 131))
        } else if (finalPages.isEmpty()) {
            //列表为空时换成新的空列表
            logger.log(StringCipher.decrypt(byteArrayOf(), 249))
            // This replacement is detached from `newPages`, so the list returned in this branch is
            // no longer a view of the caller's list.
            finalPages = ArrayList()
        } else {
            //每隔固定数量的位置加上广告
            val modNum = 5 //以5来分列表的值
            var modTimes = 1 //分割列表的次数，初始为1
            //如果可容纳的分组次数大于0(列表个数超过需要分割的次数)
            while ((finalPages.size / (modNum * modTimes)) > 0) {
                // The list grows with each insert, so the loop condition uses the new size. For 12
                // items: an item is added at 4 (13/5 > 0), then at 9 (13/10 > 0), and the loop
                // stops at 14/15 = 0.
                val modIndex = (modNum * modTimes) - 1 //获得分组个数对应的起始位置
                logger.log(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 187) + modIndex)
                //加入index的位置为广告
                finalPages.add(modIndex, MediaItem(1))
                //自增
                modTimes++
            }
        }
        //打印finalPages
        for(value in finalPages) {
            logger.log(StringCipher.decrypt(byteArrayOf(), 81) + value)
        }
        // Drops the first movedCount positions and returns a view backed by `finalPages`, which is
        // `newPages` itself unless it was replaced above. If movedCount exceeds 4, those positions
        // can include a type-1 item inserted above.
        return finalPages.subList(movedCount, finalPages.size)
    }

    private fun postPages(pages: List<MediaItem>?, refresh: Boolean) {
        // A null list counts as 10 items and so never gives an error. For example, 7 items with
        // offset 30 and totalPages 25 posts an Error.
        if ((pages?.size ?: 10) < 10 && state.offset >= state.totalPages) {
            results.value = Resource.Error(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 255), pages)
        } else {
            if (refresh) {
                results.value = Resource.Success(pages)
            } else {
                // Refresh loads are posted as Success and later pages as Loading, each carrying
                // the page items.
                results.value = Resource.Loading(pages)
            }
        }
    }
    //加载分页
    fun loadPages(refresh: Boolean, channel: String) {
        launch {
            //取得当前的列表，只检查是否为空，结果未被使用
            val list = results.value?.data
            list?.isEmpty()
            //找到缓存的项目列表(在刷新的情况下直接为null)
            val cachedList = (if (refresh) {
                //重置页面位置等状态
                state.offset = 0
                // Refresh always restarts at page 1 and bypasses the cache lookup.
                state.page = 1
                null
            } else {
                // Looks up the cached items stored for this channel and page with a page size of
                // 10.
                PageCache.getCachedPages(channel, state.page, 10, null)?.toMutableList()
            })
            //列表缓存存在
            if (cachedList != null) {
                //获取页面总数
                state.totalPages = PageCache.findPageIndex(channel, null) ?: 1
                //滚动初始化修改为当前加载数量
                state.offset += cachedList.size
                //发送分页内容
                postPages(cachedList, refresh)
            } else {
                //发起网络请求
                val result = sourceLazy.value.getImageList(channel, state.page, 10)
                //设置总页数
                state.totalPages = result.total!!.toInt()
                //滚动初始化修改为当前加载数量
                state.offset += result.infoArr!!.size
                // Stores the total and the items, so a later non-refresh load of this page can
                // read them from the cache instead of the network.
                PageCache.putPageIndex(channel, state.totalPages, null)
                PageCache.putPages(channel, state.page, 10, result.infoArr!!, null)
                //发送分页内容
                postPages(result.infoArr!!.toMutableList(), refresh)
            }
            //自增页面
            state.page++
        }
    }

    //页面的状态，已加载的数量、当前页码和分页的总数量
    class PagingState {
        /**
         * Running count of items loaded so far, which postPages compares against totalPages.
         */
        var offset: Int = 0
        /**
         * Page number for the next request. It is increased after each load, whether the items
         * came from the cache or the network.
         */
        var page: Int = 1
        var totalPages: Int = 1
    }

}
