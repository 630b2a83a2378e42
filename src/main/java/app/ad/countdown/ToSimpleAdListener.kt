package app.ad.countdown

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Turns an ad's statuses into the three calls a dialog cares about: loaded, failed and rewarded. */
abstract class ToSimpleAdListener : (AdStatus) -> Unit {
    abstract fun onAdLoadSuccess()

    abstract fun onAdLoadFail(s: String?, s1: String?)

    abstract fun onPaySuccess()

    override fun invoke(status: AdStatus) {
        when (status) {
            AdStatus.LOAD_SUCCESS -> onAdLoadSuccess()
            AdStatus.ERROR -> onAdLoadFail(null, null)
            AdStatus.REWARD -> onPaySuccess()
            else -> Unit
        }
    }
}
