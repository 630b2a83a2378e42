package app.lottery.fragment

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusInstanceLambda : (AdStatus) -> Unit {
    override fun invoke(s: AdStatus) {
        // The status is ignored.
    }
}
