package app.state2

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cache.page.PageCache
import app.base.core.common.log.util.LogFactory
import app.di.holder.DialogThemeConstants
import app.router.core.base.common.holder.RouterHolder
import app.api.model.MediaItem
import app.image.data.repository.ImageNetDataRepository
import app.ui.base.BaseViewModel
import app.ui.view.DecimalFormatter
import app.security.text.codec.impl.StringCipher
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.withContext
import support.strings.StringDecoder

/**
 * Keeps the paging state for a wallpaper detail screen and publishes each loaded page through
 * LiveData, both on its own and merged into one running list.
 */
class WallpaperDetailViewModel2 : BaseViewModel() {
    val logger: LogFactory.Logger by lazy {  LogFactory.createLogger(StringDecoder.decode(byteArrayOf(), 215)) }

    private val imageRepository by lazy { ImageNetDataRepository() }

    private var _wallpaperBitmap = MutableLiveData<Bitmap>()
    val wallpaperBitmap: MutableLiveData<Bitmap> get() = _wallpaperBitmap

    val _isLoading = MutableLiveData(false)
    val isLoading: MutableLiveData<Boolean> get() = _isLoading

    var currentWallpaper: MediaItem? = null
    val _wallpaperLists = MutableLiveData<List<MediaItem>>()
    val WallpaperLists: MutableLiveData<List<MediaItem>> get() = _wallpaperLists

    private val _categoryWallpapers = MutableLiveData<List<MediaItem>?>()
    val categoryWallpapers: MutableLiveData<List<MediaItem>?> get() = _categoryWallpapers

    val _nextPageWallpapers = MutableLiveData<List<MediaItem>>()
    val nextPageWallpapers: MutableLiveData<List<MediaItem>> get() = _nextPageWallpapers

    val _previousPageWallpapers = MutableLiveData<List<MediaItem>>()
    val previousPageWallpapers: MutableLiveData<List<MediaItem>> get() = _previousPageWallpapers

    var  pageSize: Int = 10
    var isLoadingMore = false
    var isEndReached = false
    /**
     * Index 0 is the lowest page loaded so far, which refresh moves backward; index 1 is the
     * highest, which load-more moves forward.
     */
    var pageNumbers = arrayListOf(1, 1)
    var previousPageIndexes = arrayOf(-1, -1)

    val _toastText = MutableLiveData<String>()
    val toastText: MutableLiveData<String> get() = _toastText

    init {
        // Runs once at construction. The !! throws if RouterHolder has no instance, and the cast
        // throws if the stored value is neither null nor a MediaItem.
        currentWallpaper = RouterHolder.instance!!.get(StringDecoder.decode(byteArrayOf(), 246)) as MediaItem?
    }

    @Synchronized
    fun loadCategory(category: String, id: Int?, isRefreshData: Boolean) {
        // The page size is always 10 here, whatever pageSize held before.
        fetchWallpapers(category = category, isRefresh = isRefreshData, pageSize = 10, categoryId = id)
    }

    private val wallpaperPageIndex = AtomicInteger(1)

    // Moves the page cursor; returns true when there is nothing more to load
    private fun advancePage(
        categoryId: Int?, isRefresh: Boolean
    ): Boolean {
        // Handle the wallpaper for the given id on its own
        if (categoryId != null) {
            // Both cursors jump to the given id, e.g. id 5 makes them [5, 5], so the fetch that
            // follows loads page 5 whether it is a refresh or not.
            pageNumbers[0] = categoryId
            pageNumbers[1] = categoryId
            val result = currentWallpaper
            if (result != null) {
                logger.log(StringCipher.decode(byteArrayOf(), 183))
                // The current wallpaper is posted before the fetch so the screen has one item at
                // once; the fetched page replaces it later on the same LiveData.
                _categoryWallpapers.postValue(arrayListOf(result))
            }
            return false
        }
        if (isRefresh) {
            // Page 1 has nothing before it. Otherwise, e.g. a lowest page of 3 becomes 2 and page
            // 2 is fetched.
            return if (pageNumbers[0] <= 1) {
                logger.log(StringCipher.decode(byteArrayOf(), 176))
                true
            } else {
                pageNumbers[0] = pageNumbers[0] - 1
                false
            }
        } else {
            // isEndReached is set by the merge step at the end of the previous fetch.
            return if (isEndReached) {
                logger.log(StringDecoder.decode(byteArrayOf(), 178))
                true
            } else {
                pageNumbers[1] = pageNumbers[1] + 1
                false
            }
        }
    }

    /**
     * Moves a cursor, then loads one page, from PageCache or else from the network, on a coroutine
     * and posts it.
     */
    fun fetchWallpapers(
        category: String? = null, subCategory: String? = null, categoryId: Int? = null, isRefresh: Boolean = false,
        pageSize: Int,
    ) {
        // The lock covers only the cursor update and page choice; the launched coroutine runs
        // after the lock is released.
        synchronized(this) {
            logger.log(StringCipher.decode(byteArrayOf(), 252) + category + StringDecoder.decode(byteArrayOf(), 147) + subCategory + StringCipher.decode(byteArrayOf(), 105) + categoryId + StringCipher.decode(byteArrayOf(), 189) + isRefresh)
            this.pageSize = pageSize
            if (advancePage(categoryId, isRefresh)) return

            val page = if (isRefresh) pageNumbers[0] else pageNumbers[1]
            launch(Dispatchers.IO) {
                val wallpaperResponse = mutableListOf<MediaItem>()
                val cacheData = withContext(Dispatchers.IO) {
                    PageCache.getCachedPages(category, page, this@WallpaperDetailViewModel2.pageSize, subCategory)
                }

                // Only null counts as a cache miss, so an empty cached list is used as is and
                // skips the network.
                if (cacheData != null) {
                    logger.log(StringDecoder.decode(byteArrayOf(), 240))
                    wallpaperResponse.addAll(cacheData)
                } else {
                    logger.log(StringCipher.decode(byteArrayOf(), 246))
                    val list2 = withContext(Dispatchers.IO) {
                        // On a cache miss, category must not be null, or the !! throws inside the
                        // coroutine.
                        imageRepository.getImageList(category!!, page, this@WallpaperDetailViewModel2.pageSize).infoArr
                    }
                    if (list2 != null) {
                        wallpaperResponse.addAll(list2)
                    }
                }
                if (categoryId != null) {
                    _categoryWallpapers.postValue(wallpaperResponse)
                } else {
                    if (isRefresh) {
                        logger.log(StringDecoder.decode(byteArrayOf(), 125) + wallpaperResponse.size)
                        _previousPageWallpapers.postValue(wallpaperResponse)
                    } else {
                        logger.log(StringDecoder.decode(byteArrayOf(), 33) + wallpaperResponse.size)
                        _nextPageWallpapers.postValue(wallpaperResponse)
                    }
                }
                // The merge runs on Main because assigning LiveData.value has to happen on the
                // main thread.
                withContext(Dispatchers.Main) {
                    val currentList = _wallpaperLists.value ?: emptyList()
                    val operatedList = ArrayList(wallpaperResponse)
                    if (isRefresh) {
                        // With a current list [A, B], a refresh result [X] becomes [X, A, B],
                        // while a load-more result [C] becomes [A, B, C].
                        operatedList.addAll(currentList)
                    } else {
                        operatedList.addAll(0,currentList)
                    }
                    _wallpaperLists.value = operatedList
                    // Load-more stops once the merged list size equals the value
                    // PageCache.findPageIndex returns for this category and subcategory.
                    isEndReached = operatedList.size == PageCache.findPageIndex(category, subCategory) // Determine if all data has been loaded
                }
            }

        }
    }

    /** Stops the page loads that are still running. */
    fun stopConversionPolling() = viewModelScope.coroutineContext.cancelChildren()

    /**
     * Half of the screen width minus 30dp. For example, a 1080px screen where 30dp is 90px gives
     * (1080 - 90) / 2 = 495.
     */
    private val cardWidth: Int = (DialogThemeConstants.screenWidth() - DecimalFormatter.dpToPx(30f)) / 2
    /**
     * A 9:16 portrait ratio: 495 * 16 / 9 = 880 in integer math.
     */
    private val cardHeight : Int = (cardWidth * 16) / 9

}
