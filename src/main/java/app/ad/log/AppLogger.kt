package app.ad.log

import ad.log.AdLogger

/** The logger of the promo pop-up: the ad pages' logger. */
object AppLogger {
    fun getInstance() = AdLogger.instance
}
