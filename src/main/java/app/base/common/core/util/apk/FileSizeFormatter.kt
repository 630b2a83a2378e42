package app.base.common.core.util.apk

import java.util.Locale

/** Writes a size in bytes with the largest unit that keeps it at least 1, to one decimal: 1.5MB. */
object FileSizeFormatter {
    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    @JvmStatic
    fun format(size: Long): String = formatValue(size) + formatUnit(size)

    @JvmStatic
    fun formatValue(size: Long): String {
        var value = size.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return if (unit == 0) size.toString() else String.format(Locale.US, "%.1f", value)
    }

    @JvmStatic
    fun formatUnit(size: Long): String {
        var value = size.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return units[unit]
    }
}
