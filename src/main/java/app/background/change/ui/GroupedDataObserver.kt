/*
 * Receives an ImageList, has the preview view model load its distinct types and, when images
 * exist, hands them to the background adapter. It then buckets images by type in first-seen order
 * and stores each bucket's position range in the activity's groupPositions, keyed by bucket index.
 */
package app.background.change.ui

import android.util.Log
import app.api.model.ImageInfo
import app.api.model.ImageList
import app.common.text.codec.bytes.ByteArrayStringDecoder
import core.observe.ValueObserver
import app.background.edit.BackgroundEditActivity
import java.util.HashMap
import java.util.LinkedHashMap

class GroupedDataObserver(val activity: BackgroundEditActivity) : ValueObserver {

    override fun onChanged(value: Any?) {
        // A value that is not an ImageList throws here.
        val data = value as ImageList
        val viewModel = activity.previewViewModel
        viewModel.loadDistinctTypes(data)

        if (!data.imgArr.isNullOrEmpty()) {
            Log.d(ByteArrayStringDecoder.decode(byteArrayOf(), 254), ByteArrayStringDecoder.decode(byteArrayOf(), 24) + data.imgArr!![0] + " ")

            activity.backgroundAdapter.setList(data.imgArr)
        }

        // Regroup into pageIndexes
        val groupedList = LinkedHashMap<String?, MutableList<ImageInfo>>()
        // A null imgArr yields no groups, so groupPositions becomes an empty map; a null type
        // forms its own group.
        for (info in data.imgArr.orEmpty()) {
            val key = info.type
            groupedList.getOrPut(key) { mutableListOf() }.add(info)
        }
        var offset = 0
        val indexes = HashMap<Int, List<Int>>()
        var categoryIdx = 0
        for ((_, items) in groupedList) {
            // Ranges are start-inclusive and end-exclusive: types A,A,B give {0:[0,2], 1:[2,3]}.
            indexes[categoryIdx] = listOf(offset, offset + items.size)
            offset += items.size
            categoryIdx++
        }
        activity.groupPositions = indexes
    }
}
