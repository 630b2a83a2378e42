package app.scenes.ui.dialog.core.log.lazy

import app.lock.timeout.WeatherLogger

/** The logger of the pop-up pages: the pop-up and ad flow pages' logger. */
object LazyLogger {
    fun getInstance() = WeatherLogger.getLogger()
}
