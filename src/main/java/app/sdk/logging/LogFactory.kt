package app.sdk.logging

/** Gives the app's logger. */
object LogFactory {
    private val logger = Logger()

    fun getLogger(): Logger = logger

    class Logger
}
