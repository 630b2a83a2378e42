/*
 * Builds the list of image tiles for one requested type and posts it through resultData. The
 * images are grouped by type, and only the requested group is used. That group is ordered by
 * imgSort and mapped to FaceInfo objects that all share one size taken from the screen width. If
 * the type has no images, an empty list is still posted.
 */
package app.background.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.model.ImageInfo
import app.api.model.ImageList
import app.decode.StringDecoder
import app.di.holder.DialogThemeConstants
import app.face.model.FaceInfo
import app.image.utils.ConfigRegistry
import app.text.args.ArgAppender
import app.text.bytes.ByteStringDecoder
import app.ui.base.BaseViewModel
import app.ui.view.DecimalFormatter

class GroupedItemLoader : BaseViewModel() {
    val resultData = MutableLiveData<List<Any>>()
    fun loadItems(data: ImageList, type: String) {
        val items = arrayListOf<Any>()
        data.imgArr.orEmpty().groupBy { it.type }.let { item ->
            // tile size: half the screen width minus 30dp, with a 3:4 aspect
            val width = (DialogThemeConstants.screenWidth() - DecimalFormatter.dp(30f)) / 2
            // For example, a screen width of 1080 and a margin of 90 give a width of 495 and a
            // height of 660.
            val height = width * 4 / 3
            // Logs the absolute screen width and the tile width.
            ConfigRegistry.getStore().log(
                ByteStringDecoder.decode(byteArrayOf(), 114) + Math.abs(DialogThemeConstants.screenWidth()) +
                    StringDecoder.decode(byteArrayOf(), 223) + width
            )
            // A missing group skips the sort and map, so items stays empty.
            item[type]?.sortedWith(IndexComparator())
                ?.map {
                    FaceInfo(
                        it.typeSort, it.imgSort, it.url, it.name,
                        ArgAppender.appendAndBuild(byteArrayOf(), 87, StringBuilder().append(it.imgUseCount)),
                        it.imgLikeCount, width, height
                    )
                }
                ?.let { items.addAll(it) }
            resultData.value = items
        }
    }

    private class IndexComparator : Comparator<ImageInfo> {
        override fun compare(p0: ImageInfo, p1: ImageInfo): Int {
            // compareValues puts null before any value, so images without imgSort come first.
            return compareValues(p0.imgSort?.toInt(), p1.imgSort?.toInt())
        }
    }
}
