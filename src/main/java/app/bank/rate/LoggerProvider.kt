package app.bank.rate

/** Gives the log that the balance writes to. */
interface LoggerProvider {
    fun logger(): RateConfig.Logger
}
