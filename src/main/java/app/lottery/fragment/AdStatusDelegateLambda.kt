/*
 * Wraps another AdStatus handler and forwards each status to it unchanged.
 */
package app.lottery.fragment

import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusDelegateLambda(@JvmField val basic: (AdStatus) -> Unit) : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        basic.invoke(status)
    }
}
