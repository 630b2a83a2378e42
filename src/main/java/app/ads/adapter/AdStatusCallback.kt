/*
 * Takes each ad status as a function argument and ignores it.
 */
package app.ads.adapter

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusCallback : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // 不处理广告状态
    }
}
