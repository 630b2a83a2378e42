package app.home.dialog

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusMapper : (AdStatus) -> Unit {
    override fun invoke(value: AdStatus) {
        // The status is only read; nothing is done with it.
        value.ordinal
    }
}
