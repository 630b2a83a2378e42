/*
 * A single shared AdStatus callback whose invoke body is empty, so a status passed to it has no
 * effect.
 */
package app.ads.adapter

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusHandler : (AdStatus) -> Unit {
    override fun invoke(p1: AdStatus) {
    }

}
