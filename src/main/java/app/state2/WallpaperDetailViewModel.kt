/*
 * Holds the wallpaper grid's LiveData state and computes the cell size once at construction. It
 * also copies each page of new items with ItemId placeholders inserted for ad slots. onCleared
 * empties the current item list and resets the loading flag.
 */
package app.state2

import androidx.lifecycle.MutableLiveData
import app.ads.adapter.ItemId
import app.cache.util.AppManager
import app.di.holder.DialogThemeConstants
import app.image.data.repository.ImageNetDataRepository
import app.ui.base.BaseViewModel
import app.ui.view.DecimalFormatter
import java.util.concurrent.atomic.AtomicInteger

class WallpaperDetailViewModel : BaseViewModel() {
    val refreshResult: MutableLiveData<Boolean> = MutableLiveData()
    val pageItems = MutableLiveData<MutableList<Any>?>()
    val cacheState: MutableLiveData<Any> = MutableLiveData()
    private val scrollYLiveData = MutableLiveData<Any>()

    private var currentPageNumber = AtomicInteger(1)
    private var pageNumber = 1
    var loading = false

    private val cache : ImageNetDataRepository by lazy {
        ImageNetDataRepository()
    }

    private val columnWidth: Int
    private val itemHeight: Int

    init {
        // 화면 너비에서 30dp 여백을 뺀 뒤 두 열로 나눈다.
        columnWidth = (DialogThemeConstants.screenWidth() - DecimalFormatter.dpToPx(30f)) / 2
        // Integer math truncates, so a 500 px column gives 8000 / 9 = 888 px.
        itemHeight = columnWidth * 16 / 9 // 16:9 비율 유지
    }

    public override fun onCleared() {
        val list = pageItems.value
        if (list != null) {
            list.clear() // 리스트를 비운다.
        }
        loading = false // 로딩 상태 초기화
    }

    private fun insertAdSlots(values: List<Any>, existingItemCount: Int): List<Any> {
        if (AppManager.isAdEnabled()) {
            return values.toMutableList()
        }

        // 빈 목록 예외 처리
        if (values.isEmpty()) {
            return ArrayList()
        }

        var firstPosition = 5

        // 기존 항목 수에 맞춰 첫 광고 위치를 조정한다.
        if (existingItemCount != -1) {
            // Requires pageItems.value to be non-null here; for example, 12 shown items and
            // existingItemCount 10 give 5 - 1 = 4.
            firstPosition -= pageItems.value!!.size - existingItemCount - 1
        }

        val newList = ArrayList<Any>()
        newList.addAll(values)

        // 광고 슬롯 삽입
        while (firstPosition < newList.size) {
            newList.add(firstPosition, ItemId(firstPosition))
            firstPosition += 5 + 1
        }

        return newList
    }
}
