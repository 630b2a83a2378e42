/*
 * Accepts each AdStatus as a plain function and does nothing with any value.
 */
package app.ads.dialog

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusLogger : (AdStatus) -> Unit {
    override fun invoke(p1: AdStatus) {
        when (p1) {
            else -> {
            }
        }
    }
}
