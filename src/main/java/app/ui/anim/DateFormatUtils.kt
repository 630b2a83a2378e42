/*
 * Formats dates with the default locale and tells whether a timestamp falls on a different
 * calendar day than now; both helpers keep no state.
 */
package app.ui.anim

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateFormatUtils {

    @JvmStatic
    fun formatDate(date: Date, pattern: String): String {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        return sdf.format(date)
    }

    @JvmStatic
    fun isDifferentDay(timestamp: Long?): Boolean {
        // 如果时间戳为空，直接返回 false
        timestamp?.let {
            // Only DAY_OF_YEAR is compared, so the same date in another year counts as the same
            // day, and a null timestamp gives false.
            val calendar1 = Calendar.getInstance().apply {
                setTimeInMillis(it)
            }
            val calendar2 = Calendar.getInstance()
            // 只比较一年中的第几天
            return calendar1.get(Calendar.DAY_OF_YEAR) != calendar2.get(Calendar.DAY_OF_YEAR)
        }
        return false
    }

}
