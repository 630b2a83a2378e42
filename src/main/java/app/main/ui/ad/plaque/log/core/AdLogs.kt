package app.main.ui.ad.plaque.log.core

import ad.log.AdLogger

/** The logger of the interstitial ad page: the ad pages' logger. */
object AdLogs {
    fun logger() = AdLogger.instance
}
