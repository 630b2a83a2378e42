/*
 * Scans the device's external image collection on the IO dispatcher and builds a list of pairs
 * from the files that pass a size and existence check. queryImages does its work and returns the
 * list; it does not write to imagesLiveData. An optional content observer is held so that
 * onCleared can unregister it when the view model is cleared.
 */
package app.background.viewmodel

import kotlinx.coroutines.Dispatchers
import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import app.face.model.StringPair
import app.ui.base.BaseViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import util.strings.StringDecoder
import app.core.base.common.component.holder.AppComponentHolder
import core.common.util.support.tools.Logger.LogFactory
import app.common.strings.ByteArrayStringDecoder

class ImageGalleryViewModel : BaseViewModel() {

    val imagesLiveData = MutableLiveData<List<StringPair>>()
    /**
     * When this has been set, onCleared removes it from the content resolver.
     */
    var observer: ContentObserver? = null

    /**
     * The list is filled inside the IO context and returned after the block finishes, so callers
     * get the full result.
     */
    suspend fun queryImages(): List<StringPair> {
        val list = mutableListOf<StringPair>()

        withContext(Dispatchers.IO) {
            val projection = arrayOf<String>()

            val selection = StringDecoder.decode(byteArrayOf(), 77)
            val d = SimpleDateFormat(ByteArrayStringDecoder.decode(byteArrayOf(), 166)).parse("")
            // If the date is null, the bound falls back to 0 seconds; it is converted to seconds
            // to match the query arguments.
            val startTime = TimeUnit.MILLISECONDS.toSeconds(d?.time ?: 0L).toString()
            val secondArg = StringDecoder.decode(byteArrayOf(), 38)

            val sortOrder =
                ByteArrayStringDecoder.decode(byteArrayOf(), 116)

            // These fill the selection's placeholders in order: the start time first, then the
            // second value.
            val args = arrayOf(startTime, secondArg)

            // query can return null, in which case the list stays empty; use closes the cursor
            // even if a column lookup throws.
            AppComponentHolder.baseAppComponent.context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                args,
                sortOrder
            )?.use { cursor ->
                val idColumn =
                    cursor.getColumnIndexOrThrow(ByteArrayStringDecoder.decode(byteArrayOf(), 210))
                val dateColumn = cursor.getColumnIndexOrThrow(
                    StringDecoder.decode(byteArrayOf(), 69)
                )
                val textColumn =
                    cursor.getColumnIndexOrThrow(ByteArrayStringDecoder.decode(byteArrayOf(), 81))
                val filePathColumn =
                    cursor.getColumnIndexOrThrow(ByteArrayStringDecoder.decode(byteArrayOf(), 103))
                val imageSizeColumn = cursor.getColumnIndexOrThrow(
                    StringDecoder.decode(
                        byteArrayOf(), 246
                    )
                )

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val dateValue = cursor.getLong(dateColumn)
                    // The stored value is in seconds, so it is scaled to milliseconds for Date.
                    val date = Date(TimeUnit.SECONDS.toMillis(dateValue))
                    val text = cursor.getString(textColumn)
                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id
                    )
                    // Skip entries without a size or below 100000
                    val size = cursor.getString(imageSizeColumn)
                    // For example, a size of "50000" is skipped and "150000" is kept; a missing or
                    // empty size is skipped too.
                    if (size.isNullOrEmpty() || size.toLong() < 100 * 1000) continue

                    val file = cursor.getString(filePathColumn)
                    if (file.isNullOrEmpty()) continue
                    // Rows whose path no longer points to a file on disk are dropped.
                    if (!File(file).exists()) continue
                    // Every kept entry pairs the file path with the same decoded second value.
                    list.add(StringPair(file, ByteArrayStringDecoder.decode(byteArrayOf(), 54)))
                }
            }
        }
        // The logged count covers only rows that passed every filter.
        LogFactory.log(StringDecoder.decode(byteArrayOf(), 72) + list.size + ByteArrayStringDecoder.decode(byteArrayOf(), 94))
        return list
    }

    /**
     * Unregistering here stops the resolver from keeping this view model's observer after it is
     * cleared.
     */
    override fun onCleared() {
        observer?.let {
            AppComponentHolder.baseAppComponent.context.contentResolver.unregisterContentObserver(it)
        }
    }

}
