package app.main.core.stats.report.close

/** Counts the closes of the ad pages, and those of them that closed on their own. */
class CloseReporter {
    var closes = 0
    var autoCloses = 0

    fun report(autoClose: Boolean) {
        closes++
        if (autoClose) autoCloses++
    }

    companion object {
        private val instance = CloseReporter()

        @JvmStatic
        fun get() = instance
    }
}
