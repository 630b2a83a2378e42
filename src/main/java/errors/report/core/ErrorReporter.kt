package errors.report.core

/** Where caught errors go. */
object ErrorReporter {
    var errorLogger: ErrorLogger? = null
}
