package errors.report.core

/** Writes down an error that start-up caught. */
interface ErrorLogger {
    fun log(tag: String?, e: Exception)
}
