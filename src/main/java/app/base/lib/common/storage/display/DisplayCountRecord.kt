package app.base.lib.common.storage.display

/** One stored display count: its key, the count, and when it was written (0 if never). */
class DisplayCountRecord(
    val key: String,
    val showCount: Int = 0,
    val date: Long = 0L,
    val lastShowTime: Long = date
)
