package ad.config.model

import app.cache.util.AppManager

/** The launch screen's check of the ad config: whether ads are switched on, under which it asks for its permissions. */
class AdClickListener {
    fun check(): Boolean = AppManager.adSwitch
}
