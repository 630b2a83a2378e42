/*
 * Queries MediaStore's external images table and turns the rows into UrlItem path entries. The
 * query runs on the IO dispatcher and reads the rows through a cursor. It skips rows whose size is
 * missing or small, whose path is empty, or whose file no longer exists on disk. The view model
 * also holds shared state in an image LiveData and an optional content observer, which onCleared
 * unregisters. A separate helper turns a year, month and day into epoch seconds using a decoded
 * date pattern.
 */
package app.camera.media

import kotlinx.coroutines.Dispatchers
import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import app.base.core.arch.viewmodel.BaseViewModel
import app.base.log.Logger
import app.camera.util.log.LogPrinter
import app.home.pager.UrlItem
import app.text.codec.ByteStringDecoder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import support.text.StringDecoder

class PhotoViewModel : BaseViewModel() {

    val images = MutableLiveData<List<UrlItem>>()
    /**
     * Assigned from outside this class; only unregistered when non-null at clear time.
     */
    var imageObserver: ContentObserver? = null

    public override fun onCleared() {
        imageObserver?.let { observer ->
            appContext().contentResolver.unregisterContentObserver(observer)
        }
    }

    /**
     * 日期转秒
     */
    fun parseDateToSeconds(year: Int, month: Int, day: Int): Long {
        val sdf = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 218))
        // The parts are joined with dots, so 2023, 5, 7 is parsed as "2023.5.7". toSeconds
        // truncates, so 1,700,000,000,500 ms gives 1,700,000,000; a null parse result falls back
        // to 0.
        return TimeUnit.MILLISECONDS.toSeconds(sdf.parse("$year.$month.$day")?.time ?: 0L)
    }

    suspend fun queryImages(): List<UrlItem> {
        val list = mutableListOf<UrlItem>()
        // The list is filled inside this block and returned only after withContext resumes.
        withContext(Dispatchers.IO) {
            val projection = arrayOf<String>()
            val selection = ByteStringDecoder.decode(byteArrayOf(), 245) // 查询条件
            val selectionArgs = arrayOf<String>() // 查询参数
            val sortOrder = ByteStringDecoder.decode(byteArrayOf(), 120) // 排序

            val cursor = appContext().contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, sortOrder
            )
            // A null cursor leaves the list empty; use closes the cursor even if a lookup below
            // throws.
            cursor?.use {
                // getColumnIndexOrThrow throws IllegalArgumentException if a decoded column name
                // is absent from the result.
                val idColumn = it.getColumnIndexOrThrow(ByteStringDecoder.decode(byteArrayOf(), 190))
                val dateColumn = it.getColumnIndexOrThrow(ByteStringDecoder.decode(byteArrayOf(), 23))
                val textColumn = it.getColumnIndexOrThrow(ByteStringDecoder.decode(byteArrayOf(), 213))
                val dataColumn = it.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 45))
                val sizeColumn = it.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 83))

                Logger.e("${StringDecoder.decode(byteArrayOf(), 88)}${it.count}${ByteStringDecoder.decode(byteArrayOf(), 104)}")
                while (it.moveToNext()) {
                    val id = it.getLong(idColumn)
                    // The stored date is in seconds, so it is scaled to milliseconds for Date.
                    val date = Date(TimeUnit.SECONDS.toMillis(it.getLong(dateColumn)))
                    val text = it.getString(textColumn)
                    val contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    val size = it.getString(sizeColumn)
                    LogPrinter.getInstance().log("${StringDecoder.decode(byteArrayOf(), 113)}$size")
                    // Rows with a null, empty or sub-1000 size are skipped: 999 is dropped and
                    // 1000 is kept. A non-numeric size makes toLong throw.
                    if (size == null || size.isEmpty() || size.toLong() < 1000) {
                        continue
                    }
                    val absolute = it.getString(dataColumn)
                    if (absolute == null || absolute.isEmpty()) {
                        continue
                    }
                    LogPrinter.getInstance().log("${StringDecoder.decode(byteArrayOf(), 130)}$absolute")
                    // Only files still present on disk become items, so rows pointing at deleted
                    // files are dropped.
                    if (!File(absolute).exists()) {
                        continue
                    }
                    val item = UrlItem(absolute)
                    list.add(item)
                }
            }
        }
        // Logs the final count after the filtering above.
        Logger.e("${StringDecoder.decode(byteArrayOf(), 149)}${list.size}${StringDecoder.decode(byteArrayOf(), 34)}")

        return list
    }
}
