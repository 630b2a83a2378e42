package app.cache.util

import android.content.Context
import android.provider.Settings
import java.util.Locale

/**
 * The checks that keep the content tabs hidden: USB debugging on, a proxy set, the device in the home market;
 * each report counts, per tab type, how often a check hid it.
 */
object EventThrottle {
    val reports = HashMap<String, Int>()

    @JvmStatic
    fun isDbaAllowed(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1

    @JvmStatic
    fun isAllowed(): Boolean = !System.getProperty("http.proxyHost").isNullOrEmpty()

    @JvmStatic
    fun matchesLocale(): Boolean = Locale.getDefault().country == Locale.CHINA.country

    @JvmStatic
    fun reportFirst(type: Int) = report("first", type)

    @JvmStatic
    fun reportSecond(type: Int) = report("second", type)

    @JvmStatic
    fun reportCount(type: Int) = report("count", type)

    private fun report(check: String, type: Int) {
        val key = "$check:$type"
        reports[key] = (reports[key] ?: 0) + 1
    }
}
